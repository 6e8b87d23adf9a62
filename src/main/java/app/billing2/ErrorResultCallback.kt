package app.billing2

import app.callbacks.ActionLambda
import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.PurchasesError

class ErrorResultCallback(
    private val callback: ActionLambda,
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        // Every store error is forwarded as an Error with the flag always false.
        callback(PurchaseResult.Error(error, false))
    }
}
