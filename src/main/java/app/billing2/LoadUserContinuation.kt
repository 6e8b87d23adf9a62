package app.billing2

import app.textfield.j1_2

suspend fun PurchaseManager.loadUser() {
  // A failed fetch passes null to the status update instead of throwing.
  val subscriptionState = userRepository.fetchUserNetworkFirst().getOrNull()?.let {
    j1_2.B0(it)
  }
  launchSubscriptionStatusUpdate(subscriptionState)
}
