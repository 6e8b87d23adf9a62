package app.graphql

import app.adapter.TrackStackProgressEventAdapter
import app.adapter2.StackCardInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackStackProgressUpdatedEventInput
import app.graphql2.TrackStackProgressUpdatedEventSelections
import app.operation.OperationIdentifier

/**
 * Mutation "TrackStackProgressUpdatedEvent"; equality and hashing depend only on input.
 */
public data class TrackStackProgressUpdatedEventMutation(
  val input: TrackStackProgressUpdatedEventInput,
) : v6.k0 {
  public override fun name(): String = "TrackStackProgressUpdatedEvent"

  public override fun d(): String =
      "080bfb17b4b9169b8bf29babf50d54efabe5b99067f1ec8f486c210bbcd9ef8b"

  public override fun e(): String = operationDocument.document()

  public override fun a(): v6.p_2 {
    val type: v6.n0_2 = MutationType.type()

    val selections = TrackStackProgressUpdatedEventSelections.typenameSelections

    val rootSelections = TrackStackProgressUpdatedEventSelections.trackStackProgressUpdatedEventSelections

    // The root is named "data" over the mutation type and uses the TrackStackProgressUpdatedEvent
    // root selections.
    return v6.p_2("data", type, null, emptyList(), emptyList(), rootSelections)
  }

  public override fun b(): v6.m0_2 =
      v6.d_2.c(TrackStackProgressEventAdapter, false)

  public override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2):
      Unit {
    writer.R0("input")
    // StackCardInputAdapter serializes the input value after the name "input" is written.
    v6.d_2.c(StackCardInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  public companion object {
    /**
     * e() reads the document from this identifier, built from (23, 0).
     */
    public val operationDocument: OperationIdentifier = OperationIdentifier(23, 0)
  }
}
