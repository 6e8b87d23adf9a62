/*
 * Holds a response object that exposes only its GraphQL __typename. Two instances are equal
 * exactly when their typenames match, and the hash is that string's hash.
 */
package app.graphql

class TrackWelcomeVideoCompletedEvent(
  val typename: String
) {
  override fun toString(): String = "TrackWelcomeVideoCompletedEvent(__typename=$typename)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TrackWelcomeVideoCompletedEvent) {
      return false
    }
    if (this.typename != other.typename) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.typename.hashCode()
}
