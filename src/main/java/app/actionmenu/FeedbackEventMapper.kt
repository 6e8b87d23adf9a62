/*
 * Maps each Feedback event to a SystemContentAlert by passing it straight to the constructor.
 */
package app.actionmenu

import analytics.events.SystemContentAlert
import analytics.events2.Feedback

object FeedbackEventMapper : (Feedback) -> SystemContentAlert {

    override fun invoke(p1: Feedback): SystemContentAlert {
        return SystemContentAlert(p1)
    }
}
