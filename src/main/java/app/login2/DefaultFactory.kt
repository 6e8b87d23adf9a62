package app.login2

import analytics.events.AnalyticsEvent

// Creates a new AnalyticsEvent on every call.
object DefaultFactory : () -> AnalyticsEvent {
    /**
     * Results are never shared between calls.
     */
    override fun invoke(): AnalyticsEvent = AnalyticsEvent()
}
