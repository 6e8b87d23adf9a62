/*
 * Carries the platform and Long timestamp of a welcome-video-completed event input. Both fields
 * are compared and hashed, so the same platform at another time is a different input.
 */
package app.graphql.types

class TrackWelcomeVideoCompletedEventInput(
  val platform: PlatformType,
  val timestamp: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackWelcomeVideoCompletedEventInput) return false
    if (platform != other.platform) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = platform.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString():
      String = "TrackWelcomeVideoCompletedEventInput(platform=$platform, timestamp=$timestamp)"
}
