/*
 * Converts the top-level SearchData2 result, whose only field is search. Reading and writing that
 * field are both delegated to StacksAndCoursesAdapter, wrapped so that the nested object's braces
 * are handled.
 */
package app.adapter

import app.graphql.Search2
import app.graphql.SearchData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for generated [app.graphql.SearchData2] class
 */
object SearchAdapter : Adapter<SearchData2> {
  val EXPECTED_NAMES = listOf("search")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchData2 {
    var query: Search2? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        // Each occurrence of search overwrites query, so if the key appeared twice, the last value
        // would be kept.
        0 -> query = StacksAndCoursesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a search field fails here with a NullPointerException instead of
    // producing an empty result.
    return SearchData2(query!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchData2) {
    writer.name("search")
    StacksAndCoursesAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }

}
