/*
 * Converts ViewerData7, the top-level data holding a single viewer object, between JSON and
 * Kotlin. LibraryItemAdapter reads and writes the viewer through an unbuffered obj wrapper.
 */
package app.adapter

import app.graphql.Viewer
import app.graphql.ViewerData7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerAdapter : Adapter<ViewerData7> {
  val responseNames = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData7 {
    var viewer: Viewer? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> viewer = LibraryItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing viewer key leaves the local null, and the !! then throws instead of returning
    // ViewerData7.
    return ViewerData7(
      viewer = viewer!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ViewerData7) {
    writer.name("viewer")
    LibraryItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
