/*
 * Describes a GraphQL query that takes one card id and yields
 * EstimateCardContentTimeToCompleteData: adapter() parses the response, rootField() gives the
 * selection tree under the query root, and serializeVariables() writes cardId into the request
 * variables. The query text is not held here; document() asks the shared companion
 * operationIdentifier for it, while id() and name() return fixed strings.
 */
package app.graphql

import app.adapter.EstimateCardContentTimeAdapter as EstimateContentTimeAdapter
import app.graphql.types.QueryType
import app.graphql2.EstimateContentTimeOperation
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CardEstimatedTimeQuery(
  val cardId: String,
) : Query<EstimateCardContentTimeToCompleteData> {
  // Response adapter
  override fun adapter() = EstimateContentTimeAdapter.obj(false)

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.objectType()).selections(EstimateContentTimeOperation.estimateContentTimeSelections).build()

  // Writes the operation variables
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The writer must already be inside the variables object, since only the cardId key and its
    // value are written here.
    writer.name("cardId")
    // A bare string, written through StringAdapter with no object adapter.
    StringAdapter.toJson(writer, customScalarAdapters, cardId)
  }

  // Hash identifying the operation
  public override fun id(): String = "36d71e8120d7bf5d14086f3cf86186eac1828ea2f05dd4b28049ca59f81dca91"

  public override fun name(): String = "CardEstimatedTime"

  public override fun document(): String = operationIdentifier.document()
  companion object { 
    val operationIdentifier = CardOperationIdentifier(3, 0)
  }
}
