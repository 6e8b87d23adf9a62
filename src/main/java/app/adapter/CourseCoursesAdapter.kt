/*
 * Reads and writes a LibraryNode object made of __typename, id and a courses connection. fromJson
 * matches each key against responseNames and stores its value by that index, reading courses
 * through NodesPageAdapter. toJson writes the three fields back in a fixed order and leaves
 * opening and closing the surrounding object to the caller.
 */
package app.adapter

import app.graphql.CoursesConnection
import app.graphql.LibraryNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseCoursesAdapter : Adapter<LibraryNode> {
  /**
   * Positions in this list are the branch numbers in fromJson, so reordering it means renumbering
   * the when branches. Keys may arrive in any order: id, courses, __typename makes selectName
   * return 1, 2, 0.
   */
  val responseNames = listOf("__typename", "id", "courses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LibraryNode {
    var typename: String? = null
    var id: String? = null
    var courses: CoursesConnection? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> courses = NodesPageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return LibraryNode(
      __typename = typename!!,
      id = id!!,
      courses = courses!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LibraryNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("courses")
    NodesPageAdapter.obj(false).toJson(writer, customScalarAdapters, value.courses)
  }
}
