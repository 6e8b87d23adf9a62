/*
 * Mutation response root holding one TrackSummarySectionProgressUpdatedEvent; toString prints it
 * under the generic label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class TrackSummaryProgressEventData(
    val trackSummarySectionProgressUpdatedEvent: TrackSummarySectionProgressUpdatedEvent,
) : Mutation.Data {
    override fun toString(): String =
        "Data(trackSummarySectionProgressUpdatedEvent=$trackSummarySectionProgressUpdatedEvent)"
}
