/*
 * Describes a GraphQL query that sends one RecommendationsInput and parses the reply into
 * RecommendationsData2. adapter() reads the response, rootField() gives its selection tree under
 * the query root, and serializeVariables() writes the input as the single variable. The query text
 * is fetched by document() from the companion's operationIdentifier, so every instance shares it.
 */
package app.graphql

import app.adapter.RecommendationsQueryAdapter
import app.adapter2.ContentInputAdapter
import app.graphql.types.QueryType
import app.graphql.types.RecommendationsInput
import app.graphql2.RecommendationsSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class PopularConceptsQuery(
  val input: RecommendationsInput,
) : Query<app.graphql.RecommendationsData2> {
  // Response adapter
  override fun adapter(): Adapter<app.graphql.RecommendationsData2> = RecommendationsQueryAdapter.obj(false)

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.objectType()).selections(RecommendationsSelections.recommendationsSelections).build()

  // Writes the operation variables
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    // The input is written through ContentInputAdapter wrapped by obj(false), so it goes out as a
    // nested JSON object under the input key, without buffering.
    ContentInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  public override fun id(): String = "eac802a2c800494755fcb2ece99406c4e650ef8fa2be214a12c35aacf62ad18f"

  public override fun name(): String = "PopularConcepts"

  public override fun document(): String = operationIdentifier.document()
  companion object { 
    val operationIdentifier = OperationIdentifier(11, 0)
  }
}
