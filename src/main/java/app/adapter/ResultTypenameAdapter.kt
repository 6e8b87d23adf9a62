/*
 * Builds a Stack2 by reading __typename, then rewinding the reader so SharpenVideoAdapter can
 * parse the whole object from its first field. Serialising writes __typename and then lets
 * SharpenVideoAdapter append its fields to the same object.
 */
package app.adapter

import app.graphql.Stack2
import sharpen.SharpenVideoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for generated [app.graphql.Stack2] class
 */
object ResultTypenameAdapter : Adapter<Stack2> {
  val EXPECTED_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stack2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename loop runs until no listed name remains, which consumes the object. Without this
    // rewind, SharpenVideoAdapter would start at the object's end.
    reader.rewind()
    val sharpenStack = SharpenVideoAdapter.read(reader, customScalarAdapters)
    return Stack2(typename!!, sharpenStack)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stack2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SharpenVideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }
}
