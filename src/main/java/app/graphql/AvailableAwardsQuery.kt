/*
 * Describes a GraphQL query with no variables whose response is read into AwardsData through
 * AwardsAdapter, using the fields in EarnableSelections.awardsSelections. The operation text comes
 * from the shared companion OPERATION_ID. Because the query has no input, every instance is
 * interchangeable.
 */
package app.graphql

import app.adapter.AwardsAdapter
import app.graphql.types.QueryType
import app.graphql2.EarnableSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AvailableAwardsQuery : Query<app.graphql.AwardsData> {
  // Adapter for the response data
  override fun adapter(): Adapter<app.graphql.AwardsData> = AwardsAdapter.obj(false)

  /**
   * Returns what the companion's identifier() yields rather than a literal query string, so every
   * instance reports the same document.
   */
  override fun document(): String = OPERATION_ID.identifier()

  override fun id(): String =
      "dcd2e1c4dab6cc7b49c5e56ebd295c4589be31537ecdc0229e3326b5ba2618c1"

  override fun name(): String = "AvailableAwards"

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type()).selections(EarnableSelections.awardsSelections).build()

  // The query has no variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ): Unit {
  }

  // All instances are equal, as the query has no variables
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == AvailableAwardsQuery::class.java

  /**
   * Hashes the class object, which matches equals: all instances are equal and so share one hash
   * code.
   */
  override fun hashCode(): Int = AvailableAwardsQuery::class.hashCode()

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(2, 0)
  }
}
