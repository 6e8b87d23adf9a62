/*
 * Converts a Search to and from an object with __typename and a courses array, decoding each
 * element as a Course2 through ScoredItemAdapter2.
 */
package app.adapter

import app.graphql.Course2
import app.graphql.Search
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object CoursesAdapter2 : Adapter<Search> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "courses")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search {
    var __typename: String? = null
    var courses: List<Course2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() iterates the JSON array and obj(false) opens each element, so a courses array of
        // three objects yields a three-item list in the same order.
        1 -> courses =
            ScoredItemAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The JSON key __typename maps to the Kotlin property typename here, and toJson writes it back
    // under the same JSON name.
    return Search(
      typename = __typename!!,
      courses = courses!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Search
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("courses")
    ScoredItemAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.courses)
  }
}
