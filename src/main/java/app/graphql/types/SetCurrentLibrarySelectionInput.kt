/*
 * Wraps the course URN for a set-current-library-selection input. Equality and the hash depend
 * only on that string, so equal URNs make equal inputs.
 */
package app.graphql.types

class SetCurrentLibrarySelectionInput(
  val courseUrn: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCurrentLibrarySelectionInput) return false
    if (courseUrn != other.courseUrn) return false
    return true
  }

  override fun hashCode(): Int = courseUrn.hashCode()

  override fun toString(): String = "SetCurrentLibrarySelectionInput(courseUrn=$courseUrn)"
}
