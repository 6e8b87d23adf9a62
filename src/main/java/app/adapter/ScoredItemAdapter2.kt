/*
 * Maps a scored course object with __typename, id, a nested data object and a numeric score to
 * Course2 and back. data goes through a buffered wrapper around TypenamedStatsAdapter, while score
 * uses DoubleAdapter. Every field is required, and toJson writes them in RESPONSE_NAMES order.
 */
package app.adapter

import app.graphql.Course2
import app.graphql.CourseSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ScoredItemAdapter2 : Adapter<Course2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "data", "score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course2 {
    var __typename: String? = null
    var id: String? = null
    var data: CourseSummary? = null
    var score: Double? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) loads the data object into memory first, which lets TypenamedStatsAdapter
        // rewind inside it.
        2 -> data = TypenamedStatsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // DoubleAdapter reads the JSON number as a Double, so an integer score such as 4 becomes
        // 4.0.
        3 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The key __typename fills Course2's typename property, and a missing score, like any missing
    // field, makes its !! throw.
    return Course2(
      typename = __typename!!,
      id = id!!,
      data = data!!,
      score = score!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Course2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("data")
    // Uses the same obj(true) wrapper as fromJson, so data is handled the same way in both
    // directions.
    TypenamedStatsAdapter.obj(true).toJson(writer, customScalarAdapters, value.data)
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
