/*
 * Input describing a stack progress update at a timestamp, with an optional course URN and
 * hand-written value equality. equals and hashCode cover the same six properties, cursor included,
 * so equal instances always hash alike.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

class TrackStackProgressUpdatedEventInput2(
  val courseUrn: Optional<String?>,
  val stackUrn: String,
  val cardUrn: String,
  val platform: PlatformType,
  val timestamp: Long
) {
  /**
   * Not a constructor parameter, so every instance starts at Optional.Absent, yet equals still compares
   * it.
   */
  val cursor: Optional<String?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackStackProgressUpdatedEventInput2) return false

    if (courseUrn != other.courseUrn) return false
    if (stackUrn != other.stackUrn) return false
    if (cardUrn != other.cardUrn) return false
    if (cursor != other.cursor) return false
    if (platform != other.platform) return false
    if (timestamp != other.timestamp) return false

    return true
  }

  override fun hashCode(): Int {
    // At each step the running result is multiplied by 31 before the next property's hash is
    // added, so swapping two properties' values usually changes the result.
    var result = courseUrn.hashCode()
    result = 31 * result + stackUrn.hashCode()
    result = 31 * result + cardUrn.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String =
      "TrackStackProgressUpdatedEventInput(courseUrn=$courseUrn, stackUrn=$stackUrn, cardUrn=$cardUrn, cursor=$cursor, platform=$platform, timestamp=$timestamp)"
}
