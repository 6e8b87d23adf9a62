package app.graphql

/**
 * Printed with the generic "Data(...)" prefix.
 */
data class TrackSummaryProgressEventData(
    val trackSummarySectionProgressUpdatedEvent: TrackSummarySectionProgressUpdatedEvent,
) : v6.j0 {
    override fun toString(): String =
        "Data(trackSummarySectionProgressUpdatedEvent=$trackSummarySectionProgressUpdatedEvent)"
}
