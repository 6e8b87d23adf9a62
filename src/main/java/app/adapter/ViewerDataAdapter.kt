/*
 * Handles a data object with one viewer field, which ProgressAdapter decodes into Viewer7 through
 * an unbuffered obj(false) wrapper and writes back the same way.
 */
package app.adapter

import app.graphql.Viewer7
import app.graphql.ViewerData5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ViewerDataAdapter : Adapter<ViewerData5> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData5 {
    var viewer: Viewer7? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested viewer object around ProgressAdapter's own field
        // loop.
        0 -> viewer = ProgressAdapter.obj(false)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // viewer!! throws if the data object has no viewer key.
    return ViewerData5(
      viewer = viewer!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerData5
  ) {
    writer.name("viewer")
    ProgressAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.viewer)
  }
}
