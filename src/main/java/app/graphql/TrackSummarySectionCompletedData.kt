/*
 * Mutation response data wrapping the trackSummarySectionCompletedEvent result; toString prints it
 * as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class TrackSummarySectionCompletedData(
    val trackSummarySectionCompletedEvent: app.graphql.TrackSummarySectionCompletedEvent,
) : Mutation.Data {
    override fun toString(): String = "Data(trackSummarySectionCompletedEvent=$trackSummarySectionCompletedEvent)"
}
