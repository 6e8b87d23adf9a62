/*
 * Extends a content interaction with video playback progress: a PlaybackProgress built from
 * length, percentage and seconds follows the interaction's initializers. Equality and hashing also
 * include presenter.
 */
package analytics.events2

import app.ui2.PlaybackProgress

class ActivityVideoInteraction(
  val contentInteraction: ActivityContentInteraction,
  val lengthSeconds: Long,
  val playbackSeconds: Long,
  val playbackPercentage: Float
) : InitializerHolder(
  *contentInteraction.initializers,
  PlaybackProgress(lengthSeconds, playbackPercentage, playbackSeconds)
) {
  /**
   * Assigned only in the init block below; as a val it must be set exactly once during
   * construction.
   */
  val presenter: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityVideoInteraction) return false

    if (contentInteraction != other.contentInteraction) return false
    if (lengthSeconds != other.lengthSeconds) return false
    if (playbackSeconds != other.playbackSeconds) return false
    // Float.compareTo uses a total order, so NaN equals NaN and 0.0f differs from -0.0f. This
    // keeps equals consistent with the Float.hashCode used below.
    if (playbackPercentage.compareTo(other.playbackPercentage) != 0) return false
    if (presenter != other.presenter) return false

    return true
  }

  override fun hashCode(): Int {
    var result = contentInteraction.hashCode()
    result = 31 * result + lengthSeconds.hashCode()
    result = 31 * result + playbackSeconds.hashCode()
    result = 31 * result + playbackPercentage.hashCode()
    result = 31 * result + presenter.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivityVideoInteraction(contentInteraction=$contentInteraction, lengthSeconds=$lengthSeconds, playbackSeconds=$playbackSeconds, playbackPercentage=$playbackPercentage, presenter=$presenter)"
  }

  init {
    presenter = ""
  }
}
