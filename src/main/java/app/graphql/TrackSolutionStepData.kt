/*
 * Wraps the completed solution step event as a mutation's response data, and toString labels it
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class TrackSolutionStepData(val trackSolutionStepCompletedEvent: TrackSolutionStepCompletedEvent) : Mutation.Data {
  override fun toString(): String = "Data(trackSolutionStepCompletedEvent=$trackSolutionStepCompletedEvent)"
}
