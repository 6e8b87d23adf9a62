package app.graphql

data class TrackCardStartedEventData(
    val trackCardStartedEvent: TrackCardStartedEvent,
): v6.j0 {

    /**
     * Prints as "Data(...)" instead of the class name used by the generated toString.
     */
    override fun toString(): String = "Data(trackCardStartedEvent=$trackCardStartedEvent)"
}
