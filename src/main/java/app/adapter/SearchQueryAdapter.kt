package app.adapter

import app.graphql.Search
import app.graphql.SearchData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object SearchQueryAdapter : a_2<SearchData> {
  public val RESPONSE_NAMES: List<String> = listOf("search")

  public override fun a(reader: f_2, customScalarAdapters: y_2): SearchData {
    var search: Search? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        // This is the only field; CoursesAdapter2 reads it with the same flag that b uses to write
        // it.
        0 -> search = d_2.c<Search>(CoursesAdapter2, false).a(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws if search never arrived.
    return SearchData(
      search = search!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: SearchData
  ) {
    writer.R0("search")
    d_2.c<Search>(CoursesAdapter2, false).b(writer, customScalarAdapters,
        value.search)
  }
}
