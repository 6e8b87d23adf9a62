/*
 * Converts a Viewer7 to and from JSON. It reads __typename, id and a nested progress object in any
 * order, with the nested object going through ActiveRecallFeedbackChartAdapter, and it writes them
 * back in list order. All three fields are required.
 */
package app.adapter

import app.graphql.Progress4
import app.graphql.Viewer7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for generated [app.graphql.Viewer7] class
 */
object ProgressAdapter : Adapter<Viewer7> {
  /**
   * Indices 0, 1 and 2 here match the when branches in fromJson, so the two must change together.
   */
  val EXPECTED_NAMES = listOf("__typename", "id", "progress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer7 {
    var typename: String? = null
    var id: String? = null
    var progress: Progress4? = null
    while (true) {
      when (reader.selectName(EXPECTED_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested adapter is wrapped with obj(false) so that the progress value's own braces
        // are read around it, without buffering.
        2 -> progress = ActiveRecallFeedbackChartAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three names never appeared, its variable is still null and !! throws a
    // NullPointerException.
    return Viewer7(typename!!, id!!, progress!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("progress")
    ActiveRecallFeedbackChartAdapter.obj(false).toJson(writer, customScalarAdapters, value.progress)
  }
}
