/*
 * Describes the TrackCardCompletedEvent mutation. It carries one TrackCardCompletedEventInput and
 * writes it under the "input" variable with CardInputAdapter. The reply is decoded with
 * TrackCardCompletedQueryAdapter into TrackCardCompletedData. Its root field uses
 * TrackCardCompletedSelections, and the request text is read from OPERATION_ID, which is a
 * CardOperationIdentifier.
 */
package app.graphql

import app.adapter.TrackCardCompletedQueryAdapter
import app.adapter2.CardInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackCardCompletedEventInput
import app.graphql2.TrackCardCompletedSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class TrackCardCompletedEventMutation(
  val input: TrackCardCompletedEventInput,
) : Mutation<app.graphql.TrackCardCompletedData> {

  override fun document(): String = OPERATION_ID.value

  override fun name(): String = "TrackCardCompletedEvent"

  override fun id(): String = "c18267db09d931fa235e934115081b6f0fd2ebba0f6b1642048e29b03e6297b4"

  // Root field "data" with the mutation's selections.
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationType.type()).selections(TrackCardCompletedSelections.trackCardCompletedSelections).build()
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key is written first, so that the object the adapter emits becomes the value of "input".
    // Without it, the variables object would hold a value with no name.
    writer.name("input")
    CardInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * obj(false) gives an object adapter that is not buffered, matching the one used for the input.
   */
  override fun adapter(): Adapter<app.graphql.TrackCardCompletedData> = TrackCardCompletedQueryAdapter.obj(false)

  companion object {
    val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(
            19,
            0
        )
  }
}
