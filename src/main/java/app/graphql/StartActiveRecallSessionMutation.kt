package app.graphql

import app.adapter.StartActiveRecallSessionAdapter
import app.adapter2.CardPlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartActiveRecallSessionInput
import app.graphql2.ActiveRecallSelections
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

data class StartActiveRecallSessionMutation(
  val input: StartActiveRecallSessionInput
) : k0 {
  // Adapter for the response data
  override fun b(): m0_2<*> =
      d_2.c(StartActiveRecallSessionAdapter, false)

  /**
   * Read from the single companion instance, so every mutation object reports the same id.
   */
  override fun e(): String = OPERATION_ID.identifier()

  /**
   * Constant per operation and unaffected by input, so all instances return this string.
   */
  override fun d(): String =
      "d936e22ddc1615ea2ea907ac78e4c978e8e89634f2c0fb8a74154ab7e4eadce2"

  override fun name(): String = "StartActiveRecallSession"

  // Root "data" field with its selections
  override fun a(): p_2 = p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      ActiveRecallSelections.root
  )

  // Writes the operation variables
  override fun c(
    writer: g_2,
    customScalarAdapters: y_2
  ) {
    // The key precedes the value; CardPlatformAdapter writes the input, while b() reads responses
    // through another adapter.
    writer.R0("input")
    d_2.c(CardPlatformAdapter, false).b(
        writer,
        customScalarAdapters,
        input
    )
  }

  companion object {
    /**
     * Created once, so e() reuses this instance across all mutation objects.
     */
    val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(16, 0)
  }
}
