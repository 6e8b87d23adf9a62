package app.graphql

import v6.j0

data class TrackSummarySectionStartedData(
  val trackSummarySectionStartedEvent: TrackSummarySectionStartedEvent,
) : j0 {
  /**
   * Prints as "Data(...)", not under the class name, in logs.
   */
  override fun toString(): String = "Data(trackSummarySectionStartedEvent=$trackSummarySectionStartedEvent)"
}
