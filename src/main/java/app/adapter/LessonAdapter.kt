/*
 * Reads and writes a course object made of __typename, id and a nested sections object, with
 * PagedNodesAdapter3 handling the sections. All three fields are required on read. toJson writes
 * them in the same order as RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.Course3
import app.graphql.Sections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LessonAdapter : Adapter<Course3> {
  /**
   * selectName maps names to positions: 0 for __typename, 1 for id and 2 for sections, matching
   * the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "sections")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course3 {
    var __typename: String? = null
    var id: String? = null
    var sections: Sections? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // sections is read as an unbuffered object, so PagedNodesAdapter3 consumes it directly
        // from the stream.
        2 -> sections = PagedNodesAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // For input {"id":"c1","sections":{...}} with no __typename, the first !! throws before
    // Course3 is built.
    return Course3(
      __typename = __typename!!,
      id = id!!,
      sections = sections!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Course3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sections")
    PagedNodesAdapter3.obj(false).toJson(writer, customScalarAdapters, value.sections)
  }
}
