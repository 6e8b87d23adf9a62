/*
 * Reads and writes a PageInfo2 that pairs a __typename with PageInfoAdapter's view of the same
 * JSON object. fromJson collects __typename, rewinds, and then lets PageInfoAdapter read the whole
 * object again. toJson writes __typename and then the fragment's fields into one object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


public object PromptAdapter : Adapter<PageInfo2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var __typename: String? = null
    // The loop stops at the first name that is not __typename. If none was read, the !! below
    // throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
    return PageInfo2(
      __typename = __typename!!,
      sharpenPaging = sharpenPaging
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
