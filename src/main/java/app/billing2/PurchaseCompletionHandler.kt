/*
 * Handles a failed purchase. It reports the error and the cancel flag to the callback. For an
 * already-purchased product (when not cancelled) or a receipt already in use, it first starts an
 * asynchronous user reload on the manager's scope.
 */
package app.billing2

import app.paywall.PurchaseResultHandler
import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.launch

/**
 * Handles the completion callback for a purchase attempt.
 */
class PurchaseCompletionHandler(
  private val manager: PurchaseManager,
  private val callback: PurchaseResultHandler,
) : ((PurchasesError, Boolean) -> Unit) {
  override fun invoke(error: PurchasesError, userCancelled: Boolean) {
    // The reload is launched and not awaited, so the callback below runs before the user refresh
    // finishes.
    if (
      (!userCancelled && error.code == PurchasesErrorCode.ProductAlreadyPurchasedError)
      || error.code == PurchasesErrorCode.ReceiptAlreadyInUseError
    ) {
      manager.scope.launch { manager.loadUser() }
    }
    // Cleared on every error, whichever branch ran.
    manager.hasSynced = false
    val errorResult = PurchaseResult.Error(
      error,
      userCancelled
    )
    callback(errorResult)
  }
}
