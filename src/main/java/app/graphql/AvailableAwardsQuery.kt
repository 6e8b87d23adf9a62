package app.graphql

import app.adapter.AwardsAdapter
import app.graphql.types.QueryType
import app.graphql2.EarnableSelections
import app.operation.OperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * A plain class rather than a data class: it has no fields, so equality is defined by hand below.
 */
class AvailableAwardsQuery : u0_2 {
  // Adapter for the response data
  override fun b(): m0_2<*> = d_2.c(AwardsAdapter, false)

  /**
   * Read from the single companion instance, so every query reports the same id.
   */
  override fun e(): String = OPERATION_ID.identifier()

  override fun d(): String =
      "dcd2e1c4dab6cc7b49c5e56ebd295c4589be31537ecdc0229e3326b5ba2618c1"

  override fun name(): String = "AvailableAwards"

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      QueryType.type(),
      null,
      emptyList(),
      emptyList(),
      EarnableSelections.root
  )

  // The query has no variables
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ): Unit {
  }

  // All instances are equal, as the query has no variables
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == AvailableAwardsQuery::class.java

  /**
   * A constant hash stays consistent with equals treating all instances as equal; a hash set holds
   * at most one.
   */
  override fun hashCode(): Int = AvailableAwardsQuery::class.hashCode()

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(2, 0)
  }
}
