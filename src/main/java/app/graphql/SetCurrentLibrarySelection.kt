package app.graphql

/**
 * Holds only a type name, so any two instances with the same typename are equal.
 */
class SetCurrentLibrarySelection(
  val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCurrentLibrarySelection) return false

    if (typename != other.typename) return false

    return true
  }

  /**
   * The hash is just the type name's hash, which matches the single field checked in equals.
   */
  override fun hashCode(): Int = typename.hashCode()

  override fun toString(): String = "SetCurrentLibrarySelection(__typename=$typename)"
}
