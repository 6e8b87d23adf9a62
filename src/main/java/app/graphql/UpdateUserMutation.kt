/*
 * Describes the UpdateUser mutation to Apollo: rootField supplies the selection tree under data,
 * adapter decodes the reply into UpdateUserData, and serializeVariables writes the UpdateUserInput
 * under the key input. The companion values feed id, document and name, so all instances share one
 * operation identity and differ only in input.
 */
package app.graphql

import app.adapter.UpdateUserMutationAdapter
import app.adapter2.ProfileAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateUserInput
import app.graphql2.ViewerQuerySelections2
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateUserMutation(
  val input: UpdateUserInput,

) : Mutation<app.graphql.UpdateUserData> {
  override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(ViewerQuerySelections2.updateUserMutationSelections).build()
    }

  override fun adapter(): Adapter<app.graphql.UpdateUserData> {
        // obj(false) wraps the adapter as an object adapter without buffering the response fields.
        return UpdateUserMutationAdapter.obj(false)
    }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writing the name first is required, since JsonWriter attaches each name to the next value
    // written.
    writer.name("input")
    ProfileAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  companion object{
  val OPERATION_ID: String = "7ce37038ab79e04c121f1bc7a3c70f91e318a072907802d330573407135a54e5"

  val OPERATION: CourseSectionsDocument = CourseSectionsDocument(25, 0)

  val OPERATION_NAME: String = "UpdateUser"
  }

  override fun id(): String {
        return OPERATION_ID
    }
  override fun document(): String {
        // The document text is produced by OPERATION.text() on every call.
        return OPERATION.text()
    }
  override fun name(): String {
        return OPERATION_NAME
    }
}
