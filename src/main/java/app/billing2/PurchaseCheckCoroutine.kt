/*
 * Waits for the store and user service to agree on subscription state, then posts
 * PurchaseResult.Success to complete on the Main dispatcher.
 */
package app.billing2

import com.landeto.redi.data.payment.PurchaseResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun PurchaseManager.checkSyncAndReport(
    customerInfo: CustomerInfo,
    complete: (PurchaseResult) -> Unit,
    purchaseMade: StoreTransaction?,
) {
    // Waits after failed checks grow 1, 2, 3, 4, 5 seconds; attempt 6 stops.
    val synced = checkSyncWithRetry(customerInfo, null, 1, 1_000)
    scope.launch(Dispatchers.Main) {
        complete(
            PurchaseResult.Success(
                purchaseMade,
                customerInfo,
            ),
        )
    }
}
