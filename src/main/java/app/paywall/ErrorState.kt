/*
 * Paywall marker carrying error text, which the reducer copies into the UI state.
 */
package app.paywall

data class ErrorState(val errorMessage: String) : PaywallMarker {
    override fun toString(): String = "ShowError(errorMessage=$errorMessage)"
}
