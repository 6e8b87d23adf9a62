/*
 * Wraps the section-started event result as the data of a mutation, printed with the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class TrackSummarySectionStartedData(
  val trackSummarySectionStartedEvent: TrackSummarySectionStartedEvent,
) : Mutation.Data {
  override fun toString(): String = "Data(trackSummarySectionStartedEvent=$trackSummarySectionStartedEvent)"
}
