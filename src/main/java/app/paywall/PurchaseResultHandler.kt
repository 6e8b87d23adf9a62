/*
 * Maps a purchase result onto the view model. Success reports the purchased package, while an
 * error sets either an error state or the stored loaded-offering state. Any other result changes
 * nothing.
 */
package app.paywall

import com.landeto.redi.data.payment.PurchaseResult
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesErrorCode

/** Reacts to the outcome of a purchase of [purchasePackage]. */
class PurchaseResultHandler(
    @JvmField val viewModel: SubscriptionViewModel,
    @JvmField val purchasePackage: Package,
    @JvmField val callback: SubscriptionUiState
) : (PurchaseResult) -> Unit {

    override fun invoke(result: PurchaseResult) {
        val viewModel = this.viewModel
        if (result is PurchaseResult.Success) {
            SubscriptionViewModel.emitPurchaseSuccess(viewModel, purchasePackage)
        } else if (result is PurchaseResult.Error) {
            // Only UnsupportedError surfaces its message to the user.
            if (result.error.code == PurchasesErrorCode.UnsupportedError) {
                viewModel.updateState(ErrorState(result.error.message))
            } else {
                // Every other error code, cancellation included, restores the loaded offering
                // built from callback.
                viewModel.updateState(LoadedOfferingState(callback))
            }
        }
    }
}
