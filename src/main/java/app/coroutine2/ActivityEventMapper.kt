package app.coroutine2

import com.landeto.sharpen.analytics.model.AnalyticsEventPayload
import analytics.events.StartOverTapped

/**
 * Stateless mapper that wraps each activity payload in a StartOverTapped event.
 */
object ActivityEventMapper : (AnalyticsEventPayload.Activity) -> StartOverTapped {
    override fun invoke(activity: AnalyticsEventPayload.Activity): StartOverTapped = StartOverTapped(activity)
}
