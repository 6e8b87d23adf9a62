/*
 * Reads and writes a Contents object made of a typename and a required pageInfo object; the
 * pageInfo fields are handled by TypenameOnlyAdapter through obj(true).
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


object PageInfoAdapter2 : Adapter<Contents> {
  val fieldNames = listOf(
    "__typename",
    "pageInfo",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contents {
    var typename: String? = null
    var pageInfo: PageInfo4? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before the inner adapter reads it; if this branch
        // never matches, pageInfo stays null.
        1 -> pageInfo = TypenameOnlyAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a response missing either one throws on !!.
    return Contents(
      __typename = typename!!,
      pageInfo = pageInfo!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contents) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    TypenameOnlyAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
