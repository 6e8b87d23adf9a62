/*
 * Converts a connection edge, made of a __typename, a cursor string and a node, to and from
 * StackEdge. The two strings go through StringAdapter. The node is delegated to
 * IdentifiedNodeAdapter, unbuffered, on both read and write.
 */
package app.adapter

import app.graphql.NodeIdentity
import app.graphql.StackEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter3 : Adapter<StackEdge> {
    val RESPONSE_KEYS = listOf("__typename", "cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackEdge {
        var typename:String? = null
        var cursor:String? = null
        var node:NodeIdentity? = null
        loop@ while (true) {
            // Fields may arrive in any order, because selectName maps each name to its index in
            // RESPONSE_KEYS. Cursor is always 1 and node is always 2, and a key seen twice keeps
            // its last value.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> node = IdentifiedNodeAdapter.obj(false).fromJson(reader, customScalarAdapters) as NodeIdentity?
                else -> break@loop
            }
        }
        // All three fields are required. A response lacking the node, say, throws
        // NullPointerException here rather than producing an edge without one.
        return StackEdge(__typename = typename!!, cursor = cursor!!, node = node!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StackEdge
    ) {
        value as StackEdge
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        // toJson writes only the three names and values, and the enclosing beginObject and
        // endObject belong to the caller. This matches fromJson, which also never opens the
        // object.
        IdentifiedNodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
}
