package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.CourseNode
import app.graphql.PageEdge

/**
 * Represents one page edge: "__typename", "cursor" and a CourseAdapter3 node, all three required.
 */
object EdgeAdapter4 : JsonAdapter<PageEdge> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "cursor",
      "node",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: CourseNode? = null

    // A duplicate key overwrites the earlier value. The first unlisted name ends the loop, leaving
    // any later listed keys unread.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> node = Adapters.adapterOf(CourseAdapter3, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException here if any of the three values is still null.
    return PageEdge(
      typename = typename!!,
      cursor = cursor!!,
      node = node!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageEdge,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("cursor")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    Adapters.adapterOf(CourseAdapter3, false).toJson(writer, customScalarAdapters,
        value.node)
  }
}
