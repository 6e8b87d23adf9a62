/*
 * Fetches the user network-first and passes its active user, or null if the fetch fails, to the
 * subscription-status update.
 */
package app.billing2

import app.textfield.getActiveUser

suspend fun PurchaseManager.loadUser() {
  val subscriptionState = userRepository.fetchUserNetworkFirst().getOrNull()?.let {
    it.getActiveUser()
  }
  launchSubscriptionStatusUpdate(subscriptionState)
}
