/*
 * Bundles what a subscription paywall shows: string resource IDs for its text, optional media,
 * paywall type, prices as strings, billing period and store.
 */
package com.landeto.redi.data.payment

import androidx.annotation.StringRes

import com.revenuecat.purchases.Store

import paywall.PaywallType

/**
 * Only media, periodUnit, store and freeTrialDaysLength have null defaults, so every other
 * parameter must be passed.
 */
data class SubscriptionContentData(
    @StringRes val title: Int?,
    @StringRes val subtitle: Int?,
    val media: SubscriptionContentImage? = null,
    @StringRes val imageLabel: Int?,
    @StringRes val actionButtonText: Int?,
    val paywallType: PaywallType?,
    val price: String?,
    val monthlyPrice: String?,
    val billedRecurrence: Int?,
    val periodUnit: String? = null,
    val store: Store? = null,
    val freeTrialDaysLength: Int? = null,
)
