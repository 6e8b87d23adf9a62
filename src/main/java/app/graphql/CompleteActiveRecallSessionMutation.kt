package app.graphql

import app.adapter.CompleteActiveRecallSessionAdapter
import app.adapter2.ActiveRecallCardAdapter
import app.graphql.types.CompleteActiveRecallSessionInput
import app.graphql.types.MutationType
import app.graphql2.CompleteActiveRecallSessionOperation
import app.operation.OperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

data class CompleteActiveRecallSessionMutation(
  val input: CompleteActiveRecallSessionInput
) : k0 {
  // Adapter for the response data
  override fun b(): m0_2<*> =
      d_2.c(CompleteActiveRecallSessionAdapter, false)

  /**
   * Derived from the shared companion identifier, so all instances report the same id.
   */
  override fun e(): String = OPERATION_ID.identifier()

  /**
   * Fixed per operation and independent of input, so every instance returns this same string.
   */
  override fun d(): String =
      "01b291d0ebb4b016dafd93a08675c7a490178a773d9edbb562a43e20692badc5"

  override fun name(): String = "CompleteActiveRecallSession"

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      CompleteActiveRecallSessionOperation.root
  )

  // Writes the operation variables
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
    // The key is written first, then the value, through a different adapter from the one b() uses
    // for responses.
    writer.R0("input")
    d_2.c(ActiveRecallCardAdapter, false).b(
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
