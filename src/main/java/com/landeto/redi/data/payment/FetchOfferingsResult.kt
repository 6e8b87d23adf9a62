/*
 * Models the result of fetching RevenueCat offerings as a sealed interface, so a caller handles
 * either an Error carrying a PurchasesErrorCode or a Success holding a Package with its prices.
 */
package com.landeto.redi.data.payment

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesErrorCode

import java.math.BigDecimal

sealed interface FetchOfferingsResult {
    data class Error(
        val code: PurchasesErrorCode,
        private val description: String,
        val underlyingErrorMessage: String?,
    ) : FetchOfferingsResult

    /**
     * Trial length, billing recurrence and period unit are nullable, so a Success can be built
     * without them.
     */
    data class Success(
        val freeTrialDaysLength: Int?,
        val subscriptionValue: BigDecimal,
        val valuePerMonth: BigDecimal,
        val billedRecurrence: Int?,
        val periodUnit: String?,
        val rcPackage: Package
    ) : FetchOfferingsResult
}
