/*
 * Wraps the trackCardStartedEvent result as mutation data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class TrackCardStartedEventData(
    val trackCardStartedEvent: TrackCardStartedEvent,
): Mutation.Data {

    override fun toString(): String = "Data(trackCardStartedEvent=$trackCardStartedEvent)"
}
