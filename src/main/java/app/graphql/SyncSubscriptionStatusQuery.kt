/*
 * Defines the SyncSubscriptionStatus operation, which takes no variables. Although its class name
 * ends in Query, it implements Mutation. rootField selects from the mutation root using
 * PlanSelections.syncSubscriptionStatusSelections, and adapter reads responses into
 * SyncSubscriptionStatusData. document returns the identifier of OperationIdentifier(19, 0).
 * Having no state, all instances compare equal and hash alike.
 */
package app.graphql

import app.adapter.SyncSubscriptionStatusAdapter
import app.graphql.types.MutationType
import app.graphql2.PlanSelections
import app.operations.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SyncSubscriptionStatusQuery : Mutation<SyncSubscriptionStatusData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.objectType()).selections(PlanSelections.syncSubscriptionStatusSelections).build()

  override fun adapter(): Adapter<SyncSubscriptionStatusData> = SyncSubscriptionStatusAdapter.obj(false)

  // The operation has no variables to write.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
  }

  override fun id(): String =
      "25c47246ebf5db4077685c70b3601a44f20cf79f60b0e36cabe3951e74b9cee8"

  override fun document(): String = OPERATION_KEY.identifier()

  /**
   * Only the runtime class is compared, so any two instances of this class are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class, which keeps the result consistent with the class-only equals.
   */
  override fun hashCode(): Int = SyncSubscriptionStatusQuery::class.hashCode()

  override fun name(): String = "SyncSubscriptionStatus"

  companion object {
    val OPERATION_KEY = OperationIdentifier(19, 0)
  }
}
