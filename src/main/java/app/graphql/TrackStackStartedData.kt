/*
 * Wraps a trackStackStartedEvent as Mutation.Data. equals, hashCode and a "Data(...)" toString all
 * come from that one field, so results compare by their event alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class TrackStackStartedData(
    val trackStackStartedEvent: TrackStackStartedEvent
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackStackStartedData) return false
        if (trackStackStartedEvent != other.trackStackStartedEvent) return false
        return true
    }

    override fun hashCode(): Int = trackStackStartedEvent.hashCode()

    override fun toString(): String = "Data(trackStackStartedEvent=$trackStackStartedEvent)"
}
