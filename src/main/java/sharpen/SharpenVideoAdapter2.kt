/*
 * Reads and writes a Stack2 that pairs a __typename with SharpenVideoAdapter's reading of the same
 * JSON object. fromJson reads __typename, rewinds, and lets SharpenVideoAdapter.read parse from
 * the object's start. toJson writes __typename, then SharpenVideoAdapter.write adds the rest.
 */
package sharpen

import app.graphql.Stack2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SharpenVideoAdapter2 : Adapter<Stack2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stack2 {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    // The result read by SharpenVideoAdapter is stored in the sharpenStack property of Stack2.
    val sharpenVideo = SharpenVideoAdapter.read(reader, customScalarAdapters)
    return Stack2(
      __typename = __typename!!,
      sharpenStack = sharpenVideo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stack2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SharpenVideoAdapter.write(writer, customScalarAdapters, value.sharpenStack)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
