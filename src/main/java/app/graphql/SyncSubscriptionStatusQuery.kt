package app.graphql

import app.adapter.SyncSubscriptionStatusAdapter
import app.graphql.types.MutationType
import app.graphql2.PlanSelections
import app.operations.OperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * The root type is MutationType even though the class is named Query, and it takes no input.
 */
class SyncSubscriptionStatusQuery : k0 {
  override fun a(): p_2 = p_2(
      "data", MutationType.objectType(), null, emptyList(), emptyList(),
      PlanSelections.syncSubscriptionStatusSelections)

  override fun b(): m0_2 = d_2.c(SyncSubscriptionStatusAdapter, false)

  // The operation has no variables to write.
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
  }

  override fun d(): String =
      "25c47246ebf5db4077685c70b3601a44f20cf79f60b0e36cabe3951e74b9cee8"

  override fun e(): String = OPERATION_KEY.identifier()

  /**
   * The query holds no state, so any two instances are equal and share the class hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = SyncSubscriptionStatusQuery::class.hashCode()

  override fun name(): String = "SyncSubscriptionStatus"

  companion object {
    /**
     * e() returns this key's identifier(), so the key must not clash with another operation's key.
     */
    val OPERATION_KEY = OperationIdentifier(19, 0)
  }
}
