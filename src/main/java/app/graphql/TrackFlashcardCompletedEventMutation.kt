/*
 * Describes a GraphQL mutation that sends one TrackFlashcardCompletedEventInput and parses the
 * reply into TrackFlashcardCompletedEventData. adapter() reads the response, rootField() gives the
 * selection tree under the mutation root, and serializeVariables() writes the input as the only
 * variable. document() takes the mutation text from the shared companion operationIdentifier,
 * while id() and name() return fixed strings.
 */
package app.graphql

import app.adapter.TrackFlashcardCompletedMutationAdapter
import app.adapter2.RecallInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackFlashcardCompletedEventInput
import app.graphql2.TrackFlashcardCompletedEventOperation
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class TrackFlashcardCompletedEventMutation(
  val input: TrackFlashcardCompletedEventInput,
) : Mutation<app.graphql.TrackFlashcardCompletedEventData> {
  // Response adapter
  override fun adapter(): Adapter<app.graphql.TrackFlashcardCompletedEventData> = TrackFlashcardCompletedMutationAdapter.obj(false)

  // Root "data" field with its selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.objectType()).selections(TrackFlashcardCompletedEventOperation.trackFlashcardCompletedEventSelections).build()

  // Writes the operation variables
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    // RecallInputAdapter writes the input's fields; obj(false) wraps it so they form one JSON
    // object under the input key, written in stream order without buffering.
    RecallInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  override fun id(): String = "f3d0670ac3255077a29e308660b7c3b3603b5f22ac36cd6823c7dfd9620aee2c"

  override fun name(): String = "TrackFlashcardCompletedEvent"

  override fun document(): String = operationIdentifier.document()

  companion object {
    val operationIdentifier = OperationIdentifier(21, 0)
  }
}
