package app.graphql

import app.adapter.StartEmailLoginAdapter
import app.adapter2.EmailAddressAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartEmailLoginInput
import app.graphql2.StartEmailLoginSelections
import app.operations.OperationDocument
import sn.l0_2
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Only input differs between instances; ID, document and name are companion constants shared by
 * all.
 */
data class StartEmailLoginMutation(
  val input: StartEmailLoginInput,

) : k0 {
  override fun a(): p_2 {
        return p_2("data", MutationType.type(), null, l0_2.b, l0_2.b, StartEmailLoginSelections.startEmailLoginSelections)
    }

  override fun b(): m0_2 {
        return d_2.c(StartEmailLoginAdapter, false)
    }

  override fun c(writer: g_2, customScalarAdapters: y_2): Unit {
    // R0 with "input" runs before the adapter writes the value; keep this order.
    writer.R0("input")
    d_2.c(EmailAddressAdapter, false).b(writer, customScalarAdapters, input)
  }

  companion object{
  /**
   * Fixed 64-character hex string, returned unchanged by d() for every instance.
   */
  val OPERATION_ID: String = "83098c654e47ac521760572641171ab7df6fbf4a1d4142c25271eb84b44395bf"

  val OPERATION: OperationDocument = OperationDocument(16, 0)

  val OPERATION_NAME: String = "StartEmailLogin"
  }

  override fun d(): String {
        return OPERATION_ID
    }
  override fun e(): String {
        return OPERATION.text()
    }
  override fun name(): String {
        return OPERATION_NAME
    }
}
