/*
 * Reads a PageInfo in two passes over the same JSON object. The first pass picks out __typename,
 * then the reader rewinds and PageInfoAdapter reads the object again for its own fields. Writing
 * emits __typename followed by whatever PageInfoAdapter writes.
 */
package app.adapter

import app.graphql.PageInfo
import sharpen.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for generated [app.graphql.PageInfo] class
 */
object ObjectTypenameAdapter : Adapter<PageInfo> {
  val EXPECTED_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already consumed the object's fields, so the reader must return to the
    // object's start before PageInfoAdapter can read them.
    reader.rewind()
    val pageInfo = PageInfoAdapter.read(reader, customScalarAdapters)
    return PageInfo(typename!!, pageInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
  }
}
