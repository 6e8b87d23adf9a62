package app.graphql

/**
 * toString uses the bare "Data(...)" prefix, like the other wrappers of this kind.
 */
data class TrackCourseStartedData(
    val trackCourseStartedEvent: TrackCourseStartedEvent,
) : v6.j0 {
    override fun toString(): String = "Data(trackCourseStartedEvent=$trackCourseStartedEvent)"
}
