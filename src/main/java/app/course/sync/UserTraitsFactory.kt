package app.course.sync

import analytics.events.Identify
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

class UserTraitsFactory {
    companion object {
        /**
         * This is a constructor reference, so each call builds a new Identify from the given
         * traits.
         */
        val FACTORY: (AnalyticsEventPayload.UserTraits) -> Identify = ::Identify
    }
}
