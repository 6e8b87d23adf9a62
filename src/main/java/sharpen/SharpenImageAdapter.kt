/*
 * Reads and writes a Back made of a __typename plus SharpenFlashSideAdapter's reading of the same
 * JSON object. fromJson captures __typename, rewinds, and hands the whole object to
 * SharpenFlashSideAdapter.read. toJson writes __typename and then lets
 * SharpenFlashSideAdapter.write add its fields.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object SharpenImageAdapter : Adapter<Back> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Back {
    var __typename: String? = null
    // Stops at the first name other than __typename. If the typename never appears, the !! below
    // throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenFlashSide = SharpenFlashSideAdapter.read(reader, customScalarAdapters)
    return Back(
      __typename = __typename!!,
      sharpenFlashSide = sharpenFlashSide
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Back) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SharpenFlashSideAdapter.write(writer, customScalarAdapters, value.sharpenFlashSide)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
