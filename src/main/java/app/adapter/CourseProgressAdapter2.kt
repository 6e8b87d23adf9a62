package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.Node3
import app.graphql.ViewerProgress4
import app.json.JsonReader
import app.json.JsonWriter
import app.util.ListUtils

/**
 * A node with its id and the viewer's progress, the latter parsed by CompletionStatusAdapter.
 */
object CourseProgressAdapter2 : JsonAdapter<Node3> {
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("__typename", "id", "viewerProgress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node3 {
    var __typename: String? = null
    var id: String? = null
    var viewerProgress: ViewerProgress4? = null
    loop@ while (true) {
      // Known fields may arrive in any order; a name outside RESPONSE_NAMES ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> viewerProgress = Adapters.adapterFor(CompletionStatusAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename, id and viewerProgress are all required; if one is absent, NullPointerException
    // is thrown.
    return Node3(
      __typename = __typename!!,
      id = id!!,
      viewerProgress = viewerProgress!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node3) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("viewerProgress")
    Adapters.adapterFor(CompletionStatusAdapter, false).toJson(writer, customScalarAdapters, value.viewerProgress)
  }
}
