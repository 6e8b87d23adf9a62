package analytics

/**
 * The same listener as [ActivityListener] (the steps of a session and the start, stop and end of
 * the user's session), under the name the activity and the session manager use.
 */
typealias AnalyticsTracker = ActivityListener
