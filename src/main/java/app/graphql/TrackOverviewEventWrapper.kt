/*
 * Top-level data of the overview-video-completed tracking reply, holding its single event field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class TrackOverviewEventWrapper(
    val trackOverviewVideoCompletedEvent: TrackOverviewVideoCompletedEvent,
) : Mutation.Data {
    /**
     * Prints the class as Data(...), the name the reply's root object has.
     */
    override fun toString(): String = "Data(trackOverviewVideoCompletedEvent=$trackOverviewVideoCompletedEvent)"
}
