/*
 * Handles a data object with one viewer field, parsed into Viewer4 by UserAdapter2 under
 * obj(false); toJson writes it back under the same key.
 */
package app.adapter

import app.graphql.Viewer4
import app.graphql.ViewerData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ViewerQueryAdapter3 : Adapter<ViewerData3> {
  public val RESPONSE_NAMES: List<String> = listOf("viewer")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData3 {
    var viewer: Viewer4? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested viewer object is read straight from the stream, since obj(false) does not
        // buffer it.
        0 -> viewer = UserAdapter2.obj(false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A response without viewer fails at viewer!! rather than yielding a ViewerData3 without one.
    return ViewerData3(
      viewer = viewer!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerData3
  ) {
    writer.name("viewer")
    UserAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.viewer)
  }
}
