package app.graphql

/**
 * Holds the type name and the session id returned when an active recall session starts.
 */
class StartActiveRecallSession(
  val typename: String,
  val activeRecallSessionId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartActiveRecallSession) return false

    if (typename != other.typename) return false
    // Instances with the same type name but different session ids are unequal, so each session
    // stays distinct in sets and maps.
    if (activeRecallSessionId != other.activeRecallSessionId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + activeRecallSessionId.hashCode()
    return result
  }

  override fun toString(): String =
      "StartActiveRecallSession(__typename=$typename, activeRecallSessionId=$activeRecallSessionId)"
}
