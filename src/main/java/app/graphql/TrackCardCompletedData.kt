/*
 * Top-level data of the card-completed tracking reply, holding its one event field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class TrackCardCompletedData(
    val trackCardCompletedEvent: TrackCardCompletedEvent,
) : Mutation.Data {
    override fun toString(): String = "Data(trackCardCompletedEvent=$trackCardCompletedEvent)"
}
