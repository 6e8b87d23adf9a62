/*
 * Pairs the paywall display content with an optional RevenueCat Package.
 */
package com.landeto.redi.data.payment

import com.revenuecat.purchases.Package

data class SubscriptionState(
    val contentData: SubscriptionContentData,
    val rcPackage: Package?,
)
