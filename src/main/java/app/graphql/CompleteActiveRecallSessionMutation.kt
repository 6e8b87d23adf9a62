/*
 * Describes the CompleteActiveRecallSession mutation, which carries one input value and writes it
 * out as the only variable, "input". CompleteActiveRecallSessionAdapter parses the response, and
 * the field tree comes from CompleteActiveRecallSessionOperation. Since this is a data class, two
 * mutations are equal exactly when their inputs are equal.
 */
package app.graphql

import app.adapter.CompleteActiveRecallSessionAdapter
import app.adapter2.ActiveRecallCardAdapter
import app.graphql.types.CompleteActiveRecallSessionInput
import app.graphql.types.MutationType
import app.graphql2.CompleteActiveRecallSessionOperation
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CompleteActiveRecallSessionMutation(
  val input: CompleteActiveRecallSessionInput
) : Mutation<app.graphql.CompleteActiveRecallSessionData> {
  // Adapter for the response data
  override fun adapter(): Adapter<app.graphql.CompleteActiveRecallSessionData> =
      CompleteActiveRecallSessionAdapter.obj(false)

  override fun document(): String = OPERATION_ID.identifier()

  override fun id(): String =
      "01b291d0ebb4b016dafd93a08675c7a490178a773d9edbb562a43e20692badc5"

  override fun name(): String = "CompleteActiveRecallSession"

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type()).selections(CompleteActiveRecallSessionOperation.completeActiveRecallSessionSelections).build()

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The name must be written before its value, and the caller must already have opened the
    // variables object on this writer.
    writer.name("input")
    // Encodes the input with an unbuffered object adapter, writing straight into the same writer.
    ActiveRecallCardAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(4,
        0)
  }
}
