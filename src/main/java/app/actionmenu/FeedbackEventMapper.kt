package app.actionmenu

import analytics.events.SystemContentAlert
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Wraps each feedback payload in a new SystemContentAlert, never filtering any.
 */
object FeedbackEventMapper : (AnalyticsEventPayload.Feedback) -> SystemContentAlert {

    override fun invoke(p1: AnalyticsEventPayload.Feedback): SystemContentAlert {
        return SystemContentAlert(p1)
    }
}
