/*
 * Defines the TrackSummarySectionProgressEvent GraphQL mutation, which takes one
 * TrackSummarySectionProgressUpdatedEventInput. serializeVariables writes that input as the
 * "input" variable, and rootField selects the result fields under the Mutation root. adapter
 * parses the reply into TrackSummaryProgressEventData. The operation text comes from a companion
 * OperationDocument, and id returns a constant string, so neither varies with the input.
 */
package app.graphql

import app.adapter.TrackSummaryProgressEventAdapter
import app.adapter2.SummaryItemInputAdapter
import app.documents.OperationDocument
import app.graphql.types.MutationType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventInput
import app.graphql2.TrackSummarySectionProgressSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class TrackSummarySectionProgressEventMutation(
  public val input: TrackSummarySectionProgressUpdatedEventInput,
) : Mutation<app.graphql.TrackSummaryProgressEventData> {
  /**
   * Names the root "data" under MutationType, which matches the data object of the reply.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationType.type).selections(TrackSummarySectionProgressSelections.trackSummarySectionProgressUpdatedEventSelections).build()
  }

  /**
   * The return type is inferred from obj, and it must remain an Adapter of
   * TrackSummaryProgressEventData to satisfy the Mutation interface.
   */
  public override fun adapter() = TrackSummaryProgressEventAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
      // Writes the key before its value, because JsonWriter pairs each name with the next value
      // written.
      writer.name("input")
    // The whole input goes through SummaryItemInputAdapter, wrapped by DoubleAdapter with false, the same
    // pattern b() uses.
    SummaryItemInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Fixed for the operation, so mutations with different inputs share one id.
   */
  public override fun id(): String =
      "dbba984c15c6a1abab7253a65b864fb7e94d8a8b66b1adf06bab935719167463"

  /**
   * Delegates to the companion DOCUMENT_FORMAT, so every instance returns the same operation text.
   */
  public override fun document(): String = DOCUMENT_FORMAT.document()

  public override fun name(): String = "TrackSummarySectionProgressEvent"

  companion object {
    /**
     * Created once with the companion object and read by document() on every call.
     */
    public val DOCUMENT_FORMAT: OperationDocument =
        OperationDocument(24, 0)
  }
}
