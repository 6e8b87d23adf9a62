/*
 * Wraps a PurchaseResult callback so store CustomerInfo arrives as PurchaseResult.Success with
 * null as first argument.
 */
package app.billing2

import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.CustomerInfo

class SuccessResultCallback(
    private val callback: (PurchaseResult) -> Unit,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        callback(PurchaseResult.Success(null, customerInfo))
    }
}
