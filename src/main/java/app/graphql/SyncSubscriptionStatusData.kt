package app.graphql

import v6.j0

data class SyncSubscriptionStatusData(
  val syncSubscriptionStatus: SyncSubscriptionStatusHolder,
) : j0 {
  /**
   * Printed as "Data", matching the other j0 response wrappers here.
   */
  override fun toString(): String {
    return "Data(syncSubscriptionStatus=$syncSubscriptionStatus)"
  }
}
