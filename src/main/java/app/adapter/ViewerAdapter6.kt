/*
 * Decodes and encodes the top-level data of a query with one viewer field. obj(true) buffers the
 * viewer object, and TypenameSolutionFragmentAdapter then handles it.
 */
package app.adapter

import app.graphql.Viewer6
import app.graphql.ViewerData6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerAdapter6 : Adapter<ViewerData6> {
  val RESPONSE_NAMES = listOf("viewer")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData6 {
    var viewer: Viewer6? = null
    // Only the name at index 0 is consumed, and any other result from selectName ends the loop. A
    // missing viewer makes the !! below throw.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = TypenameSolutionFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ViewerData6(
      viewer = viewer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData6) {
    writer.name("viewer")
    TypenameSolutionFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.viewer)
  }
}
