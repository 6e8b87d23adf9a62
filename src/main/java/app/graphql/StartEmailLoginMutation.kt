/*
 * Describes the StartEmailLogin mutation to Apollo: rootField supplies the selection tree, adapter
 * parses the reply into StartEmailLoginData, and serializeVariables writes the input. The
 * companion values back id, document and name, so every instance shares one operation identity and
 * differs only in its input.
 */
package app.graphql

import app.adapter.StartEmailLoginAdapter
import app.adapter2.EmailAddressAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartEmailLoginInput
import app.graphql2.StartEmailLoginSelections
import app.operations.OperationDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StartEmailLoginMutation(
  val input: StartEmailLoginInput,

) : Mutation<app.graphql.StartEmailLoginData> {
  override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(StartEmailLoginSelections.startEmailLoginSelections).build()
    }

  /**
   * obj(false) wraps the adapter as an object adapter that reads response fields without buffering
   * them.
   */
  override fun adapter(): Adapter<app.graphql.StartEmailLoginData> {
        return StartEmailLoginAdapter.obj(false)
    }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The name has to come first, because JsonWriter pairs each name with the next value written
    // after it.
    writer.name("input")
    EmailAddressAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  companion object{
  val OPERATION_ID: String = "83098c654e47ac521760572641171ab7df6fbf4a1d4142c25271eb84b44395bf"

  val OPERATION: OperationDocument = OperationDocument(16, 0)

  val OPERATION_NAME: String = "StartEmailLogin"
  }

  override fun id(): String {
        return OPERATION_ID
    }
  /**
   * The text comes from OPERATION on each call rather than from a stored string.
   */
  override fun document(): String {
        return OPERATION.text()
    }
  override fun name(): String {
        return OPERATION_NAME
    }
}
