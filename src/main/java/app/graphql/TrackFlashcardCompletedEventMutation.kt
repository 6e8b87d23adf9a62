package app.graphql

import app.adapter.TrackFlashcardCompletedMutationAdapter
import app.adapter2.RecallInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackFlashcardCompletedEventInput
import app.graphql2.TrackFlashcardCompletedEventOperation
import app.operation.OperationIdentifier
import v6.d_2
import v6.k0
import v6.p_2
import v6.y_2
import z6.g_2

data class TrackFlashcardCompletedEventMutation(
  val input: TrackFlashcardCompletedEventInput,
) : k0 {
  // Response adapter
  override fun b() = d_2.c(TrackFlashcardCompletedMutationAdapter, false)

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.objectType(),
      null,
      emptyList(),
      emptyList(),
      TrackFlashcardCompletedEventOperation.trackFlashcardCompletedEventSelections,
  )

  // Writes the operation variables
  override fun c(`writer`: g_2, customScalarAdapters: y_2): Unit {
    // Names the variable before its value is written; reversing these breaks the pairing.
    writer.R0("input")
    // Whole input object is delegated to RecallInputAdapter, not written field by field.
    d_2.c(RecallInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  // Hash identifying the operation
  override fun d(): String = "f3d0670ac3255077a29e308660b7c3b3603b5f22ac36cd6823c7dfd9620aee2c"

  /**
   * Reported name omits the "Mutation" suffix that the class name has.
   */
  override fun name(): String = "TrackFlashcardCompletedEvent"

  /**
   * Every instance yields the same document via the companion identifier.
   */
  override fun e(): String = operationIdentifier.document()

  companion object {
    // Created once and shared by all instances of this mutation.
    val operationIdentifier = OperationIdentifier(21, 0)
  }
}
