/*
 * Builds the Premium analytics payload from the tracker's current screen, the offer price and
 * whether the held state is a trial paywall.
 */
package app.paywall

import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import handler.EventHandler
import com.landeto.redi.data.payment.SubscriptionState
import analytics.events2.Premium
import paywall.PaywallType

class SubscriptionEventMapper(
    private val subscriptionState: SubscriptionState,
    private val subscriptionHolder: SubscriptionUiState,
    private val eventHandler: EventHandler,
    private val mode: Int
) : Function1<TrackerBase, Premium> {

    fun buildAnalyticsEvent(tracker: TrackerBase): Premium {
        // Throws ClassCastException unless the tracker is a SessionTracker.
        val navState = (tracker as SessionTracker).getNavigationState().screen
        val priceExtra = subscriptionState.contentData.price.orEmpty()
        // False when the holder's state is null; it reads subscriptionHolder, not
        // subscriptionState.
        val featureFlag =
            subscriptionHolder.subscriptionState?.contentData?.paywallType == PaywallType.SUBSCRIBE_WITH_TRIAL

        return Premium(navState, priceExtra, featureFlag, eventHandler)
    }

    override fun invoke(p1: TrackerBase): Premium = buildAnalyticsEvent(p1)
}
