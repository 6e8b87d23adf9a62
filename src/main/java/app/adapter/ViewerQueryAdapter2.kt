package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.ViewerQueryData
import app.graphql.ViewerWithProgress
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Root data of the viewer query; viewer and its progress are parsed by ProgressAdapter3.
 */
object ViewerQueryAdapter2 : JsonAdapter<ViewerQueryData> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerQueryData {
    var viewer: ViewerWithProgress? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = Adapters.adapterFor(ProgressAdapter3, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // viewer is required; if it is absent, the !! throws NullPointerException.
    return ViewerQueryData(
      viewer = viewer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerQueryData) {
    writer.name("viewer")
    Adapters.adapterFor(ProgressAdapter3, false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
