/*
 * Passes CustomerInfo to checkSyncWithRetry with fixed starting arguments.
 */
package app.billing2

import com.revenuecat.purchases.CustomerInfo

suspend fun PurchaseManager.syncCustomerInfo(info: CustomerInfo): Unit { checkSyncWithRetry(info, null, 1, 1000L) }
