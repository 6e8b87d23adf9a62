/*
 * Defines the Awards query, which takes no variables. rootField builds its selection tree from the
 * query root using AwardsSelections.viewerSelections, and adapter parses responses into
 * ViewerMutationData through ViewerAdapter2. id returns a fixed hash string. document returns the
 * identifier of a CardOperationIdentifier built from 2 and 0, not query text. With no state to
 * compare, all AwardsQuery instances are equal and share one hash.
 */
package app.graphql

import app.adapter.ViewerAdapter2
import app.graphql.types.QueryType
import app.graphql2.AwardsSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AwardsQuery : Query<app.graphql.ViewerMutationData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.objectType()).selections(AwardsSelections.viewerSelections).build()

  override fun adapter(): Adapter<app.graphql.ViewerMutationData> = ViewerAdapter2.obj(false)

  // The operation has no variables to write.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
  }

  /**
   * A fixed string that is returned unchanged for every instance.
   */
  override fun id(): String =
      "06fb35390ec6e9c5d49753a441d932c5d8c5e80feb84d50740b374335214a4f6"

  override fun document(): String = OPERATION_KEY.identifier()

  /**
   * Compares only the runtime class, so any two AwardsQuery instances are equal, while an instance
   * of another class is not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals by hashing the class itself, so every instance gets the same value.
   */
  override fun hashCode(): Int = AwardsQuery::class.hashCode()

  override fun name(): String = "Awards"

  companion object {
    val OPERATION_KEY = CardOperationIdentifier(2, 0)
  }
}
