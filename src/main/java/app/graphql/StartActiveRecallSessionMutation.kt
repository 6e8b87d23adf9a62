/*
 * Describes the StartActiveRecallSession mutation, which takes one input value, sends it as the
 * "input" variable and encodes it with CardPlatformAdapter. StartActiveRecallSessionAdapter reads
 * the reply against the fields in ActiveRecallSelections.startActiveRecallSessionSelections. Its
 * document and id do not depend on the input, but equals and hashCode do, because it is a data
 * class.
 */
package app.graphql

import app.adapter.StartActiveRecallSessionAdapter
import app.adapter2.CardPlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartActiveRecallSessionInput
import app.graphql2.ActiveRecallSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StartActiveRecallSessionMutation(
  val input: StartActiveRecallSessionInput
) : Mutation<app.graphql.StartActiveRecallSessionData> {
  // Adapter for the response data
  override fun adapter(): Adapter<app.graphql.StartActiveRecallSessionData> =
      StartActiveRecallSessionAdapter.obj(false)

  override fun document(): String = OPERATION_ID.identifier()

  override fun id(): String =
      "d936e22ddc1615ea2ea907ac78e4c978e8e89634f2c0fb8a74154ab7e4eadce2"

  override fun name(): String = "StartActiveRecallSession"

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type()).selections(ActiveRecallSelections.startActiveRecallSessionSelections).build()

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    // Wrapping with obj(false) writes the input object directly into the caller's writer instead
    // of buffering it first.
    CardPlatformAdapter.obj(false).toJson(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    /**
     * Holds the one CardOperationIdentifier whose identifier() text every instance returns from
     * document().
     */
    val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(16, 0)
  }
}
