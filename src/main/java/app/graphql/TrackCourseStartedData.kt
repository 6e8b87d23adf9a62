/*
 * Mutation response root wrapping one TrackCourseStartedEvent; toString prints it under the label
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class TrackCourseStartedData(
    val trackCourseStartedEvent: TrackCourseStartedEvent,
) : Mutation.Data {
    override fun toString(): String = "Data(trackCourseStartedEvent=$trackCourseStartedEvent)"
}
