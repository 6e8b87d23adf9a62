package app.adapter

import graphql.ScoredItem2
import app.graphql.Search
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object CoursesAdapter2 : a_2<Search> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "courses")

  public override fun a(reader: f_2, customScalarAdapters: y_2): Search {
    var __typename: String? = null
    var courses: ArrayList<ScoredItem2>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // courses is read as a list whose elements each go through ScoredItemAdapter2; b writes it
        // with the same wrapping.
        1 -> courses =
            d_2.a(d_2.c<ScoredItem2>(ScoredItemAdapter2,
            false)).c(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field missing makes `!!` throw rather than return a partial Search.
    return Search(
      __typename = __typename!!,
      courses = courses!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Search
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("courses")
    d_2.a(d_2.c<ScoredItem2>(ScoredItemAdapter2,
        false)).d(writer, customScalarAdapters, value.courses)
  }
}
