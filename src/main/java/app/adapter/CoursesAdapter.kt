package app.adapter

import app.graphql.Courses3
import app.graphql.CoursesData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CoursesAdapter : a_2<CoursesData> {
  val responseNames = listOf("courses")

  override fun a(reader: f_2, customScalarAdapters: y_2): CoursesData {
    var courses: Courses3? = null
    // Index 0 is "courses", and any other value from the reader ends the loop.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> courses = d_2.c(EdgesPageRecordAdapter, false).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException when "courses" was never read.
    return CoursesData(
      courses = courses!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: CoursesData) {
    writer.R0("courses")
    d_2.c(EdgesPageRecordAdapter, false).b(writer, customScalarAdapters, value.courses)
  }
}
