package app.adapter

import app.graphql.CoursesConnection
import app.graphql.LibraryNode
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseCoursesAdapter : a_2<LibraryNode> {
  val responseNames = listOf("__typename", "id", "courses")

  override fun a(reader: f_2, customScalarAdapters: y_2): LibraryNode {
    var typename: String? = null
    var id: String? = null
    var courses: CoursesConnection? = null
    // Indices 0 to 2 track responseNames (__typename, id, courses), so reordering the list
    // requires renumbering.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        2 -> courses = d_2.c(NodesPageAdapter, false).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are non-null, and a missing one throws NullPointerException.
    return LibraryNode(
      typename = typename!!,
      id = id!!,
      courses = courses!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: LibraryNode) {
    // Fields are written in responseNames order.
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("courses")
    d_2.c(NodesPageAdapter, false).b(writer, customScalarAdapters, value.courses)
  }
}
