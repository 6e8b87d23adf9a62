package app.login2

import analytics.events.SignInCompletedEvent
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

class UserTraitsFactory {
    companion object {
        /**
         * This is a constructor reference, so each traits payload builds a new
         * SignInCompletedEvent.
         */
        val instance: (AnalyticsEventPayload.UserTraits) -> SignInCompletedEvent = ::SignInCompletedEvent
    }
}
