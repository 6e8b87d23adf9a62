/*
 * Wraps a single account plan type, and toString labels it SyncSubscriptionStatus.
 */
package app.graphql

import app.graphql.types.AccountPlanType

data class SyncSubscriptionStatusHolder(val plan: AccountPlanType) {
  override fun toString(): String = "SyncSubscriptionStatus(plan=$plan)"
}
