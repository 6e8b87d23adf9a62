/*
 * Reads and writes the viewer query's data object, which has one required viewer field that
 * ProgressAdapter3 decodes as a nested object.
 */
package app.adapter

import app.graphql.ViewerQueryData
import app.graphql.ViewerWithProgress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerQueryAdapter2 : Adapter<ViewerQueryData> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQueryData {
    var viewer: ViewerWithProgress? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) streams the viewer object into ProgressAdapter3 without buffering it.
        0 -> viewer = ProgressAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without viewer makes this !! throw, so ViewerQueryData always holds a viewer.
    return ViewerQueryData(
      viewer = viewer!!
    )
  }

  /**
   * The single name written here matches RESPONSE_NAMES, so fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQueryData) {
    writer.name("viewer")
    ProgressAdapter3.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
