package analytics

import analytics.events2.EventBase

/**
 * Receives the analytics steps of a session and the start, stop and end of the user's session.
 */
interface AnalyticsTracker {
    fun onStep(step: EventBase)

    fun onStart()

    fun onStop()

    fun onFinish()
}
