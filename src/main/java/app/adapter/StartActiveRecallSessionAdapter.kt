/*
 * Converts StartActiveRecallSessionData, whose one field, startActiveRecallSession, is read and
 * written through ActiveRecallSessionAdapter. The obj(false) wrapper opens and closes that nested
 * object.
 */
package app.adapter

import app.graphql.StartActiveRecallSession
import app.graphql.StartActiveRecallSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StartActiveRecallSessionAdapter : Adapter<StartActiveRecallSessionData> {
  private val RESPONSE_NAMES =
    listOf(
      "startActiveRecallSession",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartActiveRecallSessionData {
    var startActiveRecallSession: StartActiveRecallSession? = null

    // Only index 0 is handled, so the loop exits on any other selectName result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startActiveRecallSession = ActiveRecallSessionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required, and its absence throws NullPointerException through !!.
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
    ActiveRecallSessionAdapter.obj(false).toJson(writer, customScalarAdapters, value.startActiveRecallSession)
  }
}
