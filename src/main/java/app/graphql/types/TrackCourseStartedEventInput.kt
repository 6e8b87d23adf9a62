/*
 * Carries the course URN, platform and Long timestamp of a course-started event, and compares and
 * hashes all three fields.
 */
package app.graphql.types

class TrackCourseStartedEventInput(
  val courseUrn: String,
  val platform: PlatformType,
  val timestamp: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackCourseStartedEventInput) return false
    if (courseUrn != other.courseUrn) return false
    if (platform != other.platform) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = courseUrn.hashCode()
    result = 31 * result + platform.hashCode()
    // Long.hashCode xors the high and low 32 bits, so timestamps 1 and 1 shl 32 both hash to 1 and
    // give the same final hash.
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString():
      String = "TrackCourseStartedEventInput(courseUrn=$courseUrn, platform=$platform, timestamp=$timestamp)"
}
