/*
 * Applies one paywall marker to the UI state. Loaded and loading markers replace only the
 * subscription state and keep any earlier error message. An error marker clears the subscription
 * state and sets the message. Any other marker leaves the state unchanged.
 */
package app.paywall

class StateReducerLambda(
    private val action: PaywallMarker,
) : (SubscriptionUiState) -> SubscriptionUiState {
    override fun invoke(state: SubscriptionUiState): SubscriptionUiState = when (action) {
        is LoadedOfferingState -> state.copy(subscriptionState = action.data.subscriptionState)

        is LoadingState -> state.copy(subscriptionState = action.data.subscriptionState)

        is ErrorState -> state.copy(subscriptionState = null, errorMessage = action.errorMessage)

        else -> state
    }
}
