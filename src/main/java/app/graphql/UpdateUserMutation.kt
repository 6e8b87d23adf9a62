package app.graphql

import app.adapter.UpdateUserMutationAdapter
import app.adapter2.ProfileAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateUserInput
import app.graphql2.ViewerQuerySelections2
import app.ui3.CourseSectionsDocument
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
data class UpdateUserMutation(
  val input: UpdateUserInput,

) : k0 {
  override fun a(): p_2 {
        return p_2("data", MutationType.type(), null, l0_2.b, l0_2.b, ViewerQuerySelections2.updateUserMutationSelections)
    }

  override fun b(): m0_2 {
        return d_2.c(UpdateUserMutationAdapter, false)
    }

  override fun c(writer: g_2, customScalarAdapters: y_2): Unit {
    // R0 with "input" runs before the adapter writes the value; keep this order.
    writer.R0("input")
    d_2.c(ProfileAdapter, false).b(writer, customScalarAdapters, input)
  }

  companion object{
  /**
   * Fixed 64-character hex string, returned unchanged by d() for every instance.
   */
  val OPERATION_ID: String = "7ce37038ab79e04c121f1bc7a3c70f91e318a072907802d330573407135a54e5"

  val OPERATION: CourseSectionsDocument = CourseSectionsDocument(25, 0)

  val OPERATION_NAME: String = "UpdateUser"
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
