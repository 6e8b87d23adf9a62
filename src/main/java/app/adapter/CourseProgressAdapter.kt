/*
 * Converts a Viewer2 object, holding __typename, id and a progress object, between JSON and its
 * Kotlin form. The progress value goes to QuizFeedbackChartAdapter in both directions, wrapped
 * with obj(false) so it is read and written as a nested object without buffering.
 */
package app.adapter

import app.graphql.Progress
import app.graphql.Viewer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseProgressAdapter : Adapter<Viewer2> {
  val responseNames = listOf("__typename", "id", "progress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer2 {
    var typename: String? = null
    var id: String? = null
    var progress: Progress? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> progress = QuizFeedbackChartAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each !! requires that key to have been read. A response without __typename, id or progress
    // fails here with a NullPointerException rather than yielding a partial Viewer2.
    return Viewer2(
      typename = typename!!,
      id = id!!,
      progress = progress!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Viewer2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("progress")
    QuizFeedbackChartAdapter.obj(false).toJson(writer, customScalarAdapters, value.progress)
  }
}
