/*
 * Holds a nullable paywall flag, premium flag and list of visited tab names.
 */
package com.landeto.redi.data.payment

data class SharpenPaywall(
    val showPaywallDialog: Boolean?,
    val isPremiumUser: Boolean?,
    val tabsVisited: List<String>?,
)
