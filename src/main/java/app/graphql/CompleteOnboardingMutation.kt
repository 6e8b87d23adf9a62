package app.graphql

import app.adapter.CompleteOnboardingAdapter
import app.adapter2.UserProfileAdapter
import app.graphql.types.CompleteOnboardingInput
import app.graphql.types.MutationType
import app.graphql2.CompleteOnboardingSelections
import app.operation.OperationIdentifier
import v6.d_2
import v6.k0
import v6.p_2
import v6.y_2
import z6.g_2

data class CompleteOnboardingMutation(
  val input: CompleteOnboardingInput,
) : k0 {

  /**
   * Comes from the companion constant, so every instance reports the same id.
   */
  override fun e(): String = OPERATION_ID.value()

  override fun name(): String = "CompleteOnboarding"

  override fun d(): String = "dd8b9deb05230eb4d716203cf5163aceeba9a3bb6c7770d82e1edb17a12e308e"

  // Root field "data" with the mutation's selections.
  override fun a(): p_2 {
    return p_2(
      "data",
      MutationType.type(),
      null,
      emptyList(),
      emptyList(),
      CompleteOnboardingSelections.rootSelections
    )
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    // The name "input" is written first, so the encoded value that follows sits under that key.
    writer.R0("input")
    // Input goes through UserProfileAdapter, while b() reads the response with
    // CompleteOnboardingAdapter.
    d_2.c(UserProfileAdapter, false).b(writer, customScalarAdapters, input)
  }

  override fun b() = d_2.c(CompleteOnboardingAdapter, false)

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(5, 0)
  }
}
