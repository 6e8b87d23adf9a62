/*
 * Describes the CompleteOnboarding mutation for the Apollo runtime. It carries one
 * CompleteOnboardingInput and writes it as the "input" variable through UserProfileAdapter. The
 * reply is decoded through CompleteOnboardingAdapter into CompleteOnboardingData. The request text
 * is looked up through OPERATION_ID rather than kept as an inline string, and id() returns a fixed
 * identifier string.
 */
package app.graphql

import app.adapter.CompleteOnboardingAdapter
import app.adapter2.UserProfileAdapter
import app.graphql.types.CompleteOnboardingInput
import app.graphql.types.MutationType
import app.graphql2.completeOnboardingSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class CompleteOnboardingMutation(
  val input: CompleteOnboardingInput,
) : Mutation<app.graphql.CompleteOnboardingData> {

  override fun document(): String = OPERATION_ID.value()

  override fun name(): String = "CompleteOnboarding"

  override fun id(): String = "dd8b9deb05230eb4d716203cf5163aceeba9a3bb6c7770d82e1edb17a12e308e"

  // Root field "data" with the mutation's selections.
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationType.type()).selections(completeOnboardingSelections).build()
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key has to be written before the value, so that the object the adapter emits becomes the
    // value of "input".
    writer.name("input")
    UserProfileAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * obj(false) wraps the adapter so that it reads a JSON object; false is Apollo's unbuffered
   * setting.
   */
  override fun adapter(): Adapter<app.graphql.CompleteOnboardingData> = CompleteOnboardingAdapter.obj(false)

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(5, 0)
  }
}
