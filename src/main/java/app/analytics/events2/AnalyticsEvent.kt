package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp

/**
 * One study progress event (course or card started, card completed ...) as the progress repository
 * records and syncs it: its own id and the moment it happened.
 */
interface AnalyticsEvent {
    val eventId: String

    val timestamp: Timestamp
}
