/*
 * Turns each store PurchasesError into PurchaseResult.Error, with false as its second argument,
 * for the wrapped callback.
 */
package app.billing2

import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.PurchasesError

class ErrorResultCallback(
    private val callback: (PurchaseResult) -> Unit,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        callback(PurchaseResult.Error(error, false))
    }
}
