package app.paywall

import com.landeto.redi.ui.components.payment.SubscriptionViewModel

/** Refreshes the subscription status of the current user; the returned result is ignored. */
class LoadUserCoroutine(
    @JvmField val viewModel: SubscriptionViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope argument is never used. Only the repository sync runs.
        viewModel.userRepository.syncSubscriptionStatus()
    }
}
