package app.graphql

import app.adapter.TrackSummaryProgressEventAdapter
import app.adapter2.SummaryItemInputAdapter
import app.documents.OperationDocument
import app.graphql.types.MutationType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventInput
import app.graphql2.TrackSummarySectionProgressSelections
import v6.d_2
import v6.k0
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * As a data class, two mutations with equal input are equal and hash alike.
 */
public data class TrackSummarySectionProgressEventMutation(
  public val input: TrackSummarySectionProgressUpdatedEventInput,
) : k0 {
  public override fun a(): p_2 {
    return p_2(
      "data", MutationType.type, null,
      emptyList(), emptyList(), TrackSummarySectionProgressSelections.trackSummarySectionProgressUpdatedEventSelections
    )
  }

  public override fun b() = d_2.c(TrackSummaryProgressEventAdapter, false)

  public override fun c(writer: g_2,
      customScalarAdapters: y_2) {
      // The field name is written before its value, so these two calls must stay in this order.
      writer.R0("input")
    // The whole input goes through SummaryItemInputAdapter, wrapped by d_2.c with false, the same
    // pattern b() uses.
    d_2.c(SummaryItemInputAdapter, false).b(writer, customScalarAdapters, input)
  }

  public override fun d(): String =
      "dbba984c15c6a1abab7253a65b864fb7e94d8a8b66b1adf06bab935719167463"

  public override fun e(): String = DOCUMENT_FORMAT.document()

  public override fun name(): String = "TrackSummarySectionProgressEvent"

  companion object {
    public val DOCUMENT_FORMAT: OperationDocument =
        OperationDocument(24, 0)
  }
}
