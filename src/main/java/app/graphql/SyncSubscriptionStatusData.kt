package app.graphql

import com.apollographql.apollo3.api.Mutation


data class SyncSubscriptionStatusData(
  val syncSubscriptionStatus: SyncSubscriptionStatusHolder,
) : Mutation.Data {
  /**
   * Printed as "Data", matching the other Mutation.Data response wrappers here.
   */
  override fun toString(): String {
    return "Data(syncSubscriptionStatus=$syncSubscriptionStatus)"
  }
}
