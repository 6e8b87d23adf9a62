/*
 * Produces SharpenStackData from an object's __typename plus the fields VideoAdapter reads from
 * that same object. fromJson first reads only __typename, skipping every other key, then rewinds
 * so VideoAdapter.read can scan the object from its start. toJson mirrors this by writing
 * __typename and letting VideoAdapter.write add its fields inline.
 */
package app.adapter

import sharpen.SharpenVideoAdapter as VideoAdapter
import app.graphql.SharpenStackData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedPayloadAdapter : Adapter<SharpenStackData> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenStackData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val stack = VideoAdapter.read(reader, customScalarAdapters)

    // __typename is required: if it is absent, !! throws after the fragment has already been read.
    return SharpenStackData(
      __typename = typename!!,
      sharpenStack = stack
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenStackData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }
}
