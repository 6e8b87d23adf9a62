package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.StartActiveRecallSession
import app.graphql.StartActiveRecallSessionData

/**
 * Wraps the required "startActiveRecallSession" result, which ActiveRecallSessionAdapter decodes.
 */
object StartActiveRecallSessionAdapter : JsonAdapter<StartActiveRecallSessionData> {
  private val RESPONSE_NAMES =
    listOf(
      "startActiveRecallSession",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartActiveRecallSessionData {
    var startActiveRecallSession: StartActiveRecallSession? = null

    // Only index 0 is accepted, and the first other name stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startActiveRecallSession = Adapters.adapterOf(ActiveRecallSessionAdapter,
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when "startActiveRecallSession" never arrived.
    return StartActiveRecallSessionData(
      startActiveRecallSession = startActiveRecallSession!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartActiveRecallSessionData,
  ) {
    writer.name("startActiveRecallSession")
    Adapters.adapterOf(ActiveRecallSessionAdapter,
        false).toJson(writer, customScalarAdapters, value.startActiveRecallSession)
  }
}
