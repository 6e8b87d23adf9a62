/*
 * Marks the paywall as displayed through PurchaseManager's app-state repository, and does nothing
 * else.
 */
package app.billing2

suspend fun PurchaseManager.loadAppState() {
  appStateRepository.markPaywallDisplayed()
}
