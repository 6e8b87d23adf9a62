/*
 * Top-level data adapter for a query whose only field is stack. Both reading and writing hand that
 * field to ResultTypenameAdapter through a buffering obj(true) wrapper.
 */
package app.adapter

import app.graphql.Stack2
import app.graphql.StackQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StackAdapter2 : Adapter<StackQueryData> {
  val RESPONSE_NAMES = listOf("stack")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackQueryData {
    var stack: Stack2? = null
    // Stops at the first name that selectName does not match to index 0. A response with no stack
    // field then fails at the !! below.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stack = ResultTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return StackQueryData(
      stack = stack!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackQueryData) {
    writer.name("stack")
    ResultTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.stack)
  }
}
