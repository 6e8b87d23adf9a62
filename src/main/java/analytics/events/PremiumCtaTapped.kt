/*
 * Product event for a premium CTA tap, with a Premium payload and ScreenEvent2.TRACK type;
 * toString prints CTATapped.
 */
package analytics.events

import analytics.events2.Premium
import analytics.events2.ScreenEvent2

data class PremiumCtaTapped(override val payload: Premium) : ProductEvent(1, ScreenEvent2.TRACK, "Premium CTA Tapped") {
    override fun toString(): String = "CTATapped(payload=$payload)"
}
