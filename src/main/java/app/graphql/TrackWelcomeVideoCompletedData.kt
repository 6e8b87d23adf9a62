/*
 * Wraps the trackWelcomeVideoCompletedEvent field as mutation response data, and toString prints
 * it under the label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class TrackWelcomeVideoCompletedData(
    val trackWelcomeVideoCompletedEvent: TrackWelcomeVideoCompletedEvent,
) : Mutation.Data {
    override fun toString(): String = "Data(trackWelcomeVideoCompletedEvent=$trackWelcomeVideoCompletedEvent)"
}
