/*
 * Maps an object with __typename, id and progress to ViewerWithProgress and back, delegating the
 * progress object to SolutionFeedbackChartAdapter. The read loop gathers fields in whatever order
 * the JSON gives them.
 */
package app.adapter

import app.graphql.Progress2
import app.graphql.ViewerWithProgress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProgressAdapter3 : Adapter<ViewerWithProgress> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "progress")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerWithProgress {
    var typename: String? = null
    var id: String? = null
    var progress: Progress2? = null

    // selectName skips keys outside RESPONSE_NAMES and returns -1 when the object ends; a repeated
    // key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> progress = SolutionFeedbackChartAdapter.obj(
            false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Every field is non-null in the result, so a missing id or progress makes !! throw.
    return ViewerWithProgress(
      __typename = typename!!,
      id = id!!,
      progress = progress!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerWithProgress
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject call.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("progress")
    SolutionFeedbackChartAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.progress)
  }
}
