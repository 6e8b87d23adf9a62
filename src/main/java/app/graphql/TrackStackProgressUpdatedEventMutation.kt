/*
 * Defines the TrackStackProgressUpdatedEvent mutation, which sends one
 * TrackStackProgressUpdatedEventInput2 and parses the reply into TrackStackProgressUpdatedData.
 * Apollo asks rootField for the selection tree, asks adapter to read the response and calls
 * serializeVariables to write the input. The operation text comes from the OperationIdentifier
 * kept in the companion.
 */
package app.graphql

import app.adapter.TrackStackProgressEventAdapter
import app.adapter2.StackCardInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackStackProgressUpdatedEventInput2
import app.graphql2.trackStackProgressUpdatedEventPayloadSelections
import app.graphql2.trackStackProgressUpdatedEventSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class TrackStackProgressUpdatedEventMutation(
  val input: TrackStackProgressUpdatedEventInput2,
) : Mutation<app.graphql.TrackStackProgressUpdatedData> {
  public override fun name(): String = "TrackStackProgressUpdatedEvent"

  public override fun id(): String =
      "080bfb17b4b9169b8bf29babf50d54efabe5b99067f1ec8f486c210bbcd9ef8b"

  public override fun document(): String = operationDocument.document()

  /**
   * The root field is named data and typed as the mutation root type, with
   * trackStackProgressUpdatedEventSelections as its children.
   */
  public override fun rootField(): CompiledField {
    val type: ObjectType = MutationType.type()

    val selections = trackStackProgressUpdatedEventPayloadSelections

    val rootSelections = trackStackProgressUpdatedEventSelections

    return CompiledField.Builder("data", type).selections(rootSelections).build()
  }

  /**
   * The TrackStackProgressEventAdapter is wrapped as an object adapter without buffering.
   */
  public override fun adapter(): Adapter<app.graphql.TrackStackProgressUpdatedData> =
      TrackStackProgressEventAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Everything in the input object goes out as a single JSON value under the key input. The key
    // must be written before that value.
    writer.name("input")
    // The input is serialized by StackCardInputAdapter, so the JSON field names and layout are
    // whatever that adapter writes.
    StackCardInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public companion object {
    public val operationDocument: OperationIdentifier = OperationIdentifier(23, 0)
  }
}
