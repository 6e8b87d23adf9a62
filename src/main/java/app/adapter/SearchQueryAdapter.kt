/*
 * Handles the top-level data object of a search response. It carries one search field, parsed by
 * CoursesAdapter2 inside an unbuffered obj(false) wrapper.
 */
package app.adapter

import app.graphql.Search
import app.graphql.SearchData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SearchQueryAdapter : Adapter<SearchData> {
  public val RESPONSE_NAMES: List<String> = listOf("search")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchData {
    var search: Search? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the start and end of the nested search object around CoursesAdapter2's
        // own field loop.
        0 -> search = CoursesAdapter2.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the response has no search key, search!! throws instead of returning a SearchData without
    // a result.
    return SearchData(
      search = search!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchData
  ) {
    writer.name("search")
    CoursesAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.search)
  }
}
