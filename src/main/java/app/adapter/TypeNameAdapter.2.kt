package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.ResetExploreProgress
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Holds only __typename; no other field is read or written.
 */
object TypeNameAdapter : JsonAdapter<ResetExploreProgress> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetExploreProgress {
    var __typename: String? = null
    // Stops at the first name other than __typename; if it was never seen, the !! below throws
    // NullPointerException.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ResetExploreProgress(__typename!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetExploreProgress) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
