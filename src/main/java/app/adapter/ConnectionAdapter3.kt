/*
 * Converts a paged connection's JSON object to a Subjects2 value and back. The value holds a
 * __typename, a pageInfo object and a list of edges. fromJson dispatches on each field name, so
 * the fields may arrive in any order. It hands the nested objects to DetailAdapter and
 * EdgeAdapter4, and toJson writes the three fields in the order of RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.SharpenPageInfo
import app.graphql.PageEdge
import app.graphql.Subjects2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ConnectionAdapter3 : Adapter<Subjects2> {
  /**
   * selectName returns a position in this list, so this order must match the when branches in
   * fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subjects2 {
    var __typename: String? = null
    var pageInfo: SharpenPageInfo? = null
    var edges: List<PageEdge>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the pageInfo object in memory, which lets DetailAdapter rewind inside
        // it; the edges use obj(false) and stream each element instead.
        1 -> pageInfo = DetailAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the object adapter to every element, so an empty
        // array yields an empty list.
        2 -> edges = EdgeAdapter4.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A field absent from the JSON leaves its variable null, so the matching !! throws instead of
    // building a partial Subjects2.
    return Subjects2(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  /**
   * Writes only name/value pairs; opening and closing the surrounding object is left to the
   * caller, such as an obj wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subjects2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    DetailAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter4.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
