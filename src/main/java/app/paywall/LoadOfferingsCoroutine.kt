/*
 * Decides what the paywall loads from the current user's subscription flag, and reports the
 * outcome by emitting states to the view model. A subscribed user gets a customer-info check, and
 * its result is emitted as an error state. An unsubscribed user gets offerings, and the error path
 * and the success path both end in one OfferingsResultHandler.
 */
package app.paywall

import app.billing2.FetchOfferingsErrorHandler
import app.billing2.OfferingsMapper
import app.billing2.PurchaseManager
import app.textfield.getActiveUser
import com.landeto.redi.data.payment.FetchOfferingsResult
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import timber.log.Timber

class LoadOfferingsCoroutine(
    private val viewModel: SubscriptionViewModel,
) {
    suspend fun run() {
        Timber.d("SubscriptionViewModel init")
        // A fetch failure, a missing active user or account, or a null flag all yield null and
        // land in the null branch.
        val user = viewModel.userRepository.fetchUserNetworkFirst().getOrNull()?.getActiveUser()
        val authenticated = user?.account?.isSubscribed
        when (authenticated) {
            // Requires paymentsService to be a PurchaseManager; otherwise the cast throws.
            true -> (viewModel.paymentsService as PurchaseManager).checkCustomerInfo(complete = { _, result ->
                viewModel.emitState(ErrorState(errorMessage = "User has active subscription: $result"))
            })
            false -> {
                val complete = OfferingsResultHandler(viewModel)
                val purchaseManager = viewModel.paymentsService as PurchaseManager
                if (!purchaseManager.isConfigured) {
                    // The purchases SDK is not set up: report the stored configuration error
                    val error = PurchaseManager.notConfiguredError
                    complete(FetchOfferingsResult.Error(error.code, error.message, error.underlyingErrorMessage))
                } else {
                    Purchases.sharedInstance.getOfferingsWith(
                        FetchOfferingsErrorHandler(complete),
                        OfferingsMapper(purchaseManager, complete),
                    )
                }
            }
            null -> viewModel.emitState(ErrorState("User logged out or not loading"))
        }
    }
}
