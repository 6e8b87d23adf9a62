/*
 * Wraps a PurchasesError as a non-cancelled PurchaseResult.Error and passes it to onResult with a
 * null first argument.
 */
package app.billing2

import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.PurchasesError

/**
 * Handles purchase failure responses from RevenueCat.
 */
class PurchaseErrorHandler(
  private val onResult: (String?, PurchaseResult) -> Unit,
) : (PurchasesError) -> Unit {
  override fun invoke(error: PurchasesError) = onResult(null, PurchaseResult.Error(error, false))
}
