/*
 * Converts a paginated Subjects connection made of __typename, a pageInfo object and a list of
 * course edges. pageInfo goes through PageInfo2Adapter, which rewinds its reader, so it is wrapped
 * with obj(true) for both read and write.
 */
package app.adapter

import app.graphql.CourseEdge
import app.graphql.PageInfo2
import app.graphql.Subjects
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object SubjectAdapter : Adapter<Subjects> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subjects {
    var __typename: String? = null
    var pageInfo: PageInfo2? = null
    var edges: List<CourseEdge>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Without obj(true), the rewind inside PageInfo2Adapter would have no buffered copy of the
        // pageInfo object to return to.
        1 -> pageInfo = PageInfo2Adapter.obj(true).fromJson(reader, customScalarAdapters)
        // Elements are CourseEdge, and the list itself is required.
        2 -> edges = EdgeWithNodeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required, and the JSON key __typename is stored in the property
    // typename.
    return Subjects(typename = __typename!!, pageInfo = pageInfo!!, edges = edges!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Subjects
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("pageInfo")
    PageInfo2Adapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    // Edges are written in list order, each as an unbuffered object, mirroring how fromJson reads
    // them.
    EdgeWithNodeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
