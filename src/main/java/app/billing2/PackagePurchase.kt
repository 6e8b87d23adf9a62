package app.billing2

import android.app.Activity
import app.paywall.PurchaseResultHandler
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import kotlinx.coroutines.launch

/**
 * Buys [rcPackage] from [activity] through the store. A failure goes through
 * PurchaseCompletionHandler; a completed purchase is reported once the server's subscription is in
 * sync with the store (checkSyncAndReport). [callback] gets the result either way.
 */
fun PurchaseManager.purchase(activity: Activity, rcPackage: Package, callback: PurchaseResultHandler) {
    isPurchasing = true
    Purchases.sharedInstance.purchasePackageWith(
        activity,
        rcPackage,
        onError = { error, userCancelled ->
            isPurchasing = false
            PurchaseCompletionHandler(this, callback)(error, userCancelled)
        },
        onSuccess = { transaction, customerInfo ->
            isPurchasing = false
            scope.launch { checkSyncAndReport(customerInfo, callback, transaction) }
        },
    )
}
