/*
 * Paywall marker wrapping a UI state; the reducer copies only its subscription state.
 */
package app.paywall

data class LoadingState(val data: SubscriptionUiState) : PaywallMarker {
    override fun toString(): String = "Loading(data=$data)"
}
