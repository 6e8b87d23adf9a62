/*
 * Describes the StackInfo GraphQL query, which takes one stack id. Apollo writes that id as the
 * "stackId" string variable, sends the fixed id or the document, builds the root field from the
 * stack selections and parses the reply with StackWrapperAdapter. Equality and hashing depend only
 * on stackId.
 */
package app.graphql

import app.graphql2.AssetSelections
import app.graphql.types.QueryType
import app.adapter.StackWrapperAdapter
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StackInfoQuery(val stackId: String) : Query<StackData3> {
  override fun name(): String = "StackInfo"

  override fun id(): String = "d7391c29664d4643b2bfdd7477f0fdf531c781ae3125fede2b73879fca1f5bc5"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("stackId")
    // StringAdapter writes the id as a plain JSON string. The name call before it sets the key, so
    // the two calls must stay in this order.
    StringAdapter.toJson(writer, customScalarAdapters, stackId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.schemaVersion.type()).selections(AssetSelections.stackRootSelections).build()

  override fun adapter(): Adapter<StackData3> = StackWrapperAdapter.obj(false)

  override fun document(): String = OPERATION.document()

  /**
   * Produces "StackInfoQuery(stackId=...)", the same text a single string template would give.
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("StackInfoQuery(")
    sb.append("stackId=$stackId")
    sb.append(")")
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StackInfoQuery) {
      return false
    }
    if (this.stackId != other.stackId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.stackId.hashCode()

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = OperationIdentifier(16, 0)
  }
}
