package analytics

/**
 * The same service as [AnalyticsLogger] (sessions, events, screen views and errors), under the name
 * the activity and the providers use.
 */
typealias AnalyticsProvider = AnalyticsLogger
