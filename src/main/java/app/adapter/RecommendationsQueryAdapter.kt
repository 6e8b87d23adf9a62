package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.Recommendations2
import app.graphql.RecommendationsData2
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Root data holding recommendations; the value itself is parsed by CardStackListAdapter.
 */
object RecommendationsQueryAdapter : JsonAdapter<RecommendationsData2> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("recommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsData2 {
    var recommendations: Recommendations2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendations = Adapters.adapterFor(CardStackListAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // recommendations is required; a response without it throws NullPointerException at the !!.
    return RecommendationsData2(
      recommendations = recommendations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendationsData2) {
    writer.name("recommendations")
    Adapters.adapterFor(CardStackListAdapter, false).toJson(writer, customScalarAdapters, value.recommendations)
  }
}
