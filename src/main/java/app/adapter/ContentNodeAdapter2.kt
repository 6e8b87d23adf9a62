/*
 * Turns a JSON object into a StackData2 whose data besides __typename is decoded by VideoAdapter,
 * and writes it back the same way. fromJson makes two passes over the same object: the first picks
 * out __typename, and the second runs VideoAdapter after a rewind.
 */
package app.adapter

import sharpen.SharpenVideoAdapter as VideoAdapter
import app.graphql.SharpenStackData2 as StackData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then hands the rest of the object to VideoAdapter; what it reads becomes
 * sharpenStack.
 */
object ContentNodeAdapter2 : Adapter<StackData2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackData2 {
    var __typename: String? = null
    // This first pass only looks for __typename.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Returns the reader to the start of the object so VideoAdapter sees every field, __typename
    // included; this needs a reader that can rewind, such as one buffered by obj(true).
    reader.rewind()
    val stack = VideoAdapter.read(reader, customScalarAdapters)
    return StackData2(
      __typename = __typename!!,
      sharpenStack = stack
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackData2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // VideoAdapter adds its fields to the same object right after __typename, so the two writes
    // together form one flat object.
    VideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }
}
