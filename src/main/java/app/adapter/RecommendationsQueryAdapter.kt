/*
 * Reads and writes the recommendations data object, whose only required field is passed as a
 * nested object to CardStackListAdapter.
 */
package app.adapter

import app.graphql.Recommendations2
import app.graphql.RecommendationsData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RecommendationsQueryAdapter : Adapter<RecommendationsData2> {
  val RESPONSE_NAMES: List<String> = listOf("recommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsData2 {
    var recommendations: Recommendations2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps CardStackListAdapter, so the wrapper consumes the nested object's
        // braces around its fields.
        0 -> recommendations = CardStackListAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws through !! if recommendations was absent from the object.
    return RecommendationsData2(
      recommendations = recommendations!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RecommendationsData2) {
    writer.name("recommendations")
    CardStackListAdapter.obj(false).toJson(writer, customScalarAdapters, value.recommendations)
  }
}
