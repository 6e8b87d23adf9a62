/*
 * Reads and writes the top-level viewer field as ViewerData, giving the nested object to
 * CourseProgressAdapter in both directions. Other keys are skipped when reading.
 */
package app.adapter

import app.graphql.Viewer2
import app.graphql.ViewerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerAdapter5 : Adapter<ViewerData> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerData {
    var viewer: Viewer2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = CourseProgressAdapter.obj(
            false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Without a viewer key the loop ends with viewer still null, and !! throws.
    return ViewerData(
      viewer = viewer!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerData
  ) {
    // Only the viewer key is written, so keys skipped on reading do not reappear.
    writer.name("viewer")
    CourseProgressAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.viewer)
  }
}
