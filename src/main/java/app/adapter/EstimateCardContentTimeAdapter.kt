/*
 * Decodes and encodes a data object that holds one required field,
 * estimateCardContentTimeToComplete, whose contents SecondsAdapter handles as a nested object.
 */
package app.adapter

import app.graphql.EstimateCardContentTimeToComplete
import app.graphql.EstimateCardContentTimeToCompleteData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EstimateCardContentTimeAdapter : Adapter<EstimateCardContentTimeToCompleteData> {
  val RESPONSE_NAMES: List<String> = listOf("estimateCardContentTimeToComplete")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimateCardContentTimeToCompleteData {
    var estimateCardContentTimeToComplete: EstimateCardContentTimeToComplete? = null
    // The loop ends as soon as selectName reports no name from RESPONSE_NAMES, which includes
    // reaching the end of the object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> estimateCardContentTimeToComplete = SecondsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the field never appeared, the !! throws, so a response without it fails to parse rather
    // than yielding an empty object.
    return EstimateCardContentTimeToCompleteData(
      estimateCardContentTimeToComplete = estimateCardContentTimeToComplete!!
    )
  }

  /**
   * Mirrors fromJson by writing one named field whose value SecondsAdapter writes inside an object
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EstimateCardContentTimeToCompleteData) {
    writer.name("estimateCardContentTimeToComplete")
    SecondsAdapter.obj(false).toJson(writer, customScalarAdapters, value.estimateCardContentTimeToComplete)
  }
}
