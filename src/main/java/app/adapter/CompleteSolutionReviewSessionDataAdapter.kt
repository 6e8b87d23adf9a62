/*
 * Converts the response data holding one required completeSolutionReviewSession field to and from
 * JSON. The nested object goes to SimpleTypenameAdapter, wrapped by obj(false), which opens and
 * closes its braces without buffering.
 */
package app.adapter

import app.graphql.CompleteSolutionReviewSession
import app.graphql.CompleteSolutionReviewSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CompleteSolutionReviewSessionDataAdapter : Adapter<CompleteSolutionReviewSessionData> {
  val RESPONSE_NAMES: List<String> = listOf("completeSolutionReviewSession")

  /**
   * The loop runs until selectName returns -1 at the end of the object. Names not in
   * RESPONSE_NAMES are skipped by the reader, so extra fields are ignored, while a missing
   * completeSolutionReviewSession throws a NullPointerException at the !! below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteSolutionReviewSessionData {
    var completeSolutionReviewSession: CompleteSolutionReviewSession? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeSolutionReviewSession = SimpleTypenameAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CompleteSolutionReviewSessionData(completeSolutionReviewSession = completeSolutionReviewSession!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteSolutionReviewSessionData
  ) {
    writer.name("completeSolutionReviewSession")
    SimpleTypenameAdapter.obj(false).toJson(writer, customScalarAdapters, value.completeSolutionReviewSession)
  }
}
