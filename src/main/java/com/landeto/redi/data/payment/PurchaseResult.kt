/*
 * Wraps a RevenueCat purchase outcome in a sealed interface. Error keeps the PurchasesError and a
 * cancellation flag, while Success keeps an optional StoreTransaction and the CustomerInfo.
 */
package com.landeto.redi.data.payment

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

sealed interface PurchaseResult {
    data class Error(val error: PurchasesError, private val userCancelled: Boolean) : PurchaseResult
    data class Success(private val product: StoreTransaction?, private val customerInfo: CustomerInfo) : PurchaseResult
}
