/*
 * Carries one card-started event: the optional course URN, the card URN, the platform and a Long
 * timestamp. Two events are equal only when all four match.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


class TrackCardStartedEventInput(
  val courseUrn: Optional<String?>,
  val cardUrn: String,
  val platform: PlatformType,
  val timestamp: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackCardStartedEventInput) return false
    // An Absent courseUrn and a Present(null) one are different wrappers, so they compare as
    // unequal.
    if (courseUrn != other.courseUrn) return false
    if (cardUrn != other.cardUrn) return false
    if (platform != other.platform) return false
    // Timestamps must match exactly, so the same card started a moment later makes a different
    // input.
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = courseUrn.hashCode()
    result = 31 * result + cardUrn.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString():
      String = "TrackCardStartedEventInput(courseUrn=$courseUrn, cardUrn=$cardUrn, platform=$platform, timestamp=$timestamp)"
}
