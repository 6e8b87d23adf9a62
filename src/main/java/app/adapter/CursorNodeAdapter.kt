package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.Edge2
import app.graphql.Node2

/**
 * This edge has no "__typename", only "cursor" and "node", both required.
 */
object CursorNodeAdapter : JsonAdapter<Edge2> {
  private val RESPONSE_NAMES =
    listOf(
      "cursor",
      "node",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var cursor: String? = null
    var node: Node2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Read and write both pass true to adapterOf. Keep them matching.
        1 -> node = Adapters.adapterOf(ConceptNumberAdapter, true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if either key was missing.
    return Edge2(
      cursor = cursor!!,
      node = node!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Edge2,
  ) {
    writer.name("cursor")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    Adapters.adapterOf(ConceptNumberAdapter, true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
