/*
 * Converts StackData2, whose only field is stack, between JSON and Kotlin. It delegates the nested
 * object to StackNodeAdapter with a buffered obj wrapper when reading and when writing.
 */
package app.adapter

import app.graphql.StackData2
import app.graphql.StackNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StackAdapter : Adapter<StackData2> {
  val responseNames = listOf("stack")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackData2 {
    var stack: StackNode? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> stack = StackNodeAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without a stack key leaves the local null and the !! throws, so StackData2 is
    // never built with stack missing.
    return StackData2(
      stack = stack!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StackData2) {
    writer.name("stack")
    StackNodeAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.stack)
  }
}
