/*
 * Converts a PageInfo to and from JSON in two passes. fromJson scans the object for __typename,
 * rewinds, and hands the whole object to PageInfoAdapter.read. toJson writes __typename and lets
 * PageInfoAdapter.write add its fields to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object CardContentAdapter : Adapter<PageInfo> {
  val fieldNames = listOf<String>(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan above reads to the end of the object, so rewinding lets PageInfoAdapter see every
    // field from the start.
    reader.rewind()
    val sharpenPaging = PageInfoAdapter.read(reader, customScalarAdapters)
    return PageInfo(
        __typename = __typename!!,
          sharpenPaging = sharpenPaging
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
