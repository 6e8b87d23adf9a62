/*
 * Holds a response object that carries only its GraphQL __typename. Equality, hashing and toString
 * all rest on that one string, so any two instances with the same typename are equal.
 */
package app.graphql

class CompleteActiveRecallSession(
  val typename: String
) {
  override fun toString(): String = "CompleteActiveRecallSession(__typename=$typename)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CompleteActiveRecallSession) {
      return false
    }
    if (this.typename != other.typename) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.typename.hashCode()
}
