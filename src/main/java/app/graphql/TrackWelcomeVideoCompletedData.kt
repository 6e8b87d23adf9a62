package app.graphql

import v6.j0

data class TrackWelcomeVideoCompletedData(
    val trackWelcomeVideoCompletedEvent: TrackWelcomeVideoCompletedEvent,
) : j0 {
    /**
     * Printed as Data(...) to match the other response wrappers.
     */
    override fun toString(): String = "Data(trackWelcomeVideoCompletedEvent=$trackWelcomeVideoCompletedEvent)"
}
