/*
 * Maps a connection edge with typename, cursor and node between JSON and ContentEdge. The node is
 * delegated to CardsAdapter, wrapped as a buffered object, and toJson writes the three keys in
 * list order.
 */
package app.adapter

import app.graphql.CardsNode
import app.graphql.ContentEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CardEdgeAdapter : Adapter<ContentEdge> {
    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ContentEdge {
        var typename: String? = null
        var cursor: String? = null
        var node: CardsNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the node object in memory, so the nested adapter is free to
                // rewind within it.
                2 -> node = CardsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, so any key missing from the JSON leaves its local null
        // and the matching !! throws.
        return app.graphql.ContentEdge(
                __typename = typename!!,
                cursor = cursor!!,
                node = node!!
        )
    }

    /**
     * Writes no begin or end of object, because the obj wrapper used by the caller supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.ContentEdge) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        CardsAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
