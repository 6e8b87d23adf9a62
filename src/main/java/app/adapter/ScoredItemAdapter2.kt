package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.Course2
import app.graphql.CourseSummary
import app.json.JsonReader
import app.json.JsonWriter
import app.util.ListUtils

object ScoredItemAdapter2 : JsonAdapter<Course2> {
  /**
   * Index 3 is score; the index selectName returns must match its when branch, so keep the names
   * in this order.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("__typename", "id", "data", "score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Course2 {
    var __typename: String? = null
    var id: String? = null
    var data: CourseSummary? = null
    var score: Double? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // data is parsed with flag true, as in toJson, into a CourseSummary.
        2 -> data = Adapters.adapterFor(TypenamedStatsAdapter, true).fromJson(reader, customScalarAdapters)
        3 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields are required; if score or data is missing, NullPointerException is thrown
    // here.
    return Course2(
      __typename = __typename!!,
      id = id!!,
      data = data!!,
      score = score!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Course2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("data")
    Adapters.adapterFor(TypenamedStatsAdapter, true).toJson(writer, customScalarAdapters, value.data)
    writer.name("score")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
