/*
 * Maps an edge object with __typename and node to Edge3 and back, with the node object read and
 * written by CourseProgressAdapter2.
 */
package app.adapter

import app.graphql.Edge3
import app.graphql.Node3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object NodeAdapter3 : Adapter<Edge3> {
    /**
     * Positions in this list are the indices selectName returns, so 0 means __typename and 1 means
     * node; reordering the list means updating the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge3 {
        var __typename: String? = null
        var node: Node3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = CourseProgressAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: whichever one was not seen stays null, and its !! throws.
        return Edge3(
                __typename = __typename!!,
                node = node!!
        )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, __typename before node.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("node")
        CourseProgressAdapter2.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
}
