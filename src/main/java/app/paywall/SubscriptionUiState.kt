/*
 * Immutable paywall screen state holding subscription data and error text, both nullable and null
 * by default.
 */
package app.paywall

import com.landeto.redi.data.payment.SubscriptionState

data class SubscriptionUiState(
    val subscriptionState: SubscriptionState? = null,
    val errorMessage: String? = null,
) {
    override fun toString(): String = "State(subscriptionState=$subscriptionState, errorMessage=$errorMessage)"
}
