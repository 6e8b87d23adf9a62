package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.EstimateCardContentTimeToComplete
import app.graphql.EstimateCardContentTimeToCompleteData
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Root data for estimateCardContentTimeToComplete; the nested object is parsed by SecondsAdapter.
 */
object EstimateCardContentTimeAdapter : JsonAdapter<EstimateCardContentTimeToCompleteData> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("estimateCardContentTimeToComplete")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimateCardContentTimeToCompleteData {
    var estimateCardContentTimeToComplete: EstimateCardContentTimeToComplete? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Use the same adapter and flag as toJson, or written output may not read back.
        0 -> estimateCardContentTimeToComplete = Adapters.adapterFor(SecondsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException when the response lacks estimateCardContentTimeToComplete.
    return EstimateCardContentTimeToCompleteData(
      estimateCardContentTimeToComplete = estimateCardContentTimeToComplete!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EstimateCardContentTimeToCompleteData) {
    writer.name("estimateCardContentTimeToComplete")
    Adapters.adapterFor(SecondsAdapter, false).toJson(writer, customScalarAdapters, value.estimateCardContentTimeToComplete)
  }
}
