/*
 * Reads and writes one Edge of a connection: the __typename and cursor strings plus a node object
 * decoded by CourseResponseAdapter. All three fields are required, and toJson writes them in the
 * order __typename, cursor, node.
 */
package app.adapter

import app.graphql.CourseNode2
import app.graphql.Edge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter5: Adapter<Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var typename: String? = null
        var cursor: String? = null
        var node: CourseNode2? = null
        while (true) {
            // For {"cursor":"c1","node":{...},"__typename":"T"}, selectName yields 1, 2, 0 and
            // then a value outside 0..2 that ends the loop, so input order does not matter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // The obj(false) wrapper enters and leaves the node object, so
                // CourseResponseAdapter only sees the fields inside it.
                2 -> node = CourseResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field gives NullPointerException from !!; a duplicated one keeps the last
        // value read.
        return Edge(
            typename = typename!!,
            cursor = cursor!!,
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        CourseResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
}
