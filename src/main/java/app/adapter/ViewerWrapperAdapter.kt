/*
 * Converts ViewerData4, which wraps one viewer object of type Viewer5, to and from JSON. obj()
 * opens and closes the nested viewer object, and ProgressRecordAdapter reads or writes its
 * contents.
 */
package app.adapter

import app.graphql.Viewer5
import app.graphql.ViewerData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ViewerWrapperAdapter : Adapter<ViewerData4> {
  public val RESPONSE_FIELDS: List<String> = listOf("viewer")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData4 {
    var _viewer: Viewer5? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _viewer = ProgressRecordAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // viewer is required, so a response with no viewer key throws at !!.
    return ViewerData4(
      viewer = _viewer!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerData4
  ) {
    writer.name("viewer")
    ProgressRecordAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }
}
