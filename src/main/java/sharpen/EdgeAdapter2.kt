/*
 * Converts SharpenEdge to and from a JSON object with __typename, cursor and node. fromJson fills
 * three nullable locals from whichever fields arrive, then requires all three, and toJson writes
 * them in that same order. The node field is handled in both directions by SharpenVideoAdapter2,
 * wrapped by obj(true), the buffered form.
 */
package sharpen

import app.graphql.Stack2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * An edge of a connection
 */
object EdgeAdapter2: Adapter<SharpenEdge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenEdge {
    var typename: String? = null
    var cursor: String? = null
    var sharpenVideo: Stack2? = null
    while (true) {
      // Each index matches a RESPONSE_NAMES entry, and the JSON name node lands in the local
      // sharpenVideo; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sharpenVideo = SharpenVideoAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field makes its !! throw.
    return SharpenEdge(
      __typename = typename!!,
      cursor = cursor!!,
      node = sharpenVideo!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenEdge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    SharpenVideoAdapter2.obj(true).toJson(writer, customScalarAdapters, value.node)
  }

  val RESPONSE_NAMES = listOf(
    "__typename",
    "cursor",
    "node",
  )
}
