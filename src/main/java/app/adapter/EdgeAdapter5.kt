package app.adapter

import app.graphql.CourseNode2
import app.graphql.Edge
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * An edge pairs a cursor string with a node decoded by CourseResponseAdapter.
 */
object EdgeAdapter5: JsonAdapter<Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var typename: String? = null
        var cursor: String? = null
        var node: CourseNode2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indices 0, 1 and 2 are the positions of __typename, cursor and node in
                // RESPONSE_NAMES. Both must change together.
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> node = Adapters.adapter(CourseResponseAdapter, nonNullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, cursor and node are all required. Any one absent makes its !! throw.
        return Edge(
            typename = typename!!,
            cursor = cursor!!,
            node = node!!
        )
    }

    /**
     * Uses the same CourseResponseAdapter wrapping as fromJson so a written edge reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("cursor")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        Adapters.adapter(CourseResponseAdapter, nonNullable = false).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
}
