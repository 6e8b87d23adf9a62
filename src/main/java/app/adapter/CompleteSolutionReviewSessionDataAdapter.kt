package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.CompleteSolutionReviewSession
import app.graphql.CompleteSolutionReviewSessionData
import json.JsonReader
import json.JsonWriter

/**
 * The payload is one completeSolutionReviewSession object, parsed by SimpleTypenameAdapter.
 */
internal object CompleteSolutionReviewSessionDataAdapter : JsonAdapter<CompleteSolutionReviewSessionData> {
  val RESPONSE_NAMES: List<String> = listOf("completeSolutionReviewSession")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteSolutionReviewSessionData {
    var completeSolutionReviewSession: CompleteSolutionReviewSession? = null
    loop@ while (true) {
      // Keys are matched by position in RESPONSE_NAMES. Anything else ends the loop and leaves the
      // field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeSolutionReviewSession = Adapters.optional(SimpleTypenameAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A null or absent completeSolutionReviewSession throws NullPointerException here.
    return CompleteSolutionReviewSessionData(completeSolutionReviewSession = completeSolutionReviewSession!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteSolutionReviewSessionData
  ) {
    writer.name("completeSolutionReviewSession")
    Adapters.optional(SimpleTypenameAdapter, false).toJson(writer, customScalarAdapters, value.completeSolutionReviewSession)
  }
}
