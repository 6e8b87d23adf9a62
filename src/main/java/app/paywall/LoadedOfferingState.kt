/*
 * Paywall marker wrapping a loaded UI state; the reducer takes only its subscription state.
 */
package app.paywall

data class LoadedOfferingState(val data: SubscriptionUiState): PaywallMarker {
    override fun toString(): String = "LoadedOffering(data=$data)"
}
