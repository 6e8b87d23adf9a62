/*
 * Carries a nullable paywall update, whose null fields the reducer fills from the previous
 * paywall.
 */
package app.home

import com.landeto.redi.data.payment.SharpenPaywall

data class SubscriptionStatus(
    val sharpenPaywall: SharpenPaywall?,
) : ViewState
