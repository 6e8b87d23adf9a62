package app.adapter

import app.graphql.Concept
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseTitleAdapter : a_2<Concept> {
  val responseNames = listOf("__typename", "id", "title")

  override fun a(reader: f_2, customScalarAdapters: y_2): Concept {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> id = d_2.a.a(reader, customScalarAdapters)
        // title is read with a different adapter from __typename and id, and is left nullable
        // below.
        2 -> title = d_2.i.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only typename and id are required, so a missing title yields null rather than an exception.
    return Concept(
      typename = typename!!,
      id = id!!,
      title = title
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: Concept) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("title")
    d_2.i.b(writer, customScalarAdapters, value.title)
  }
}
