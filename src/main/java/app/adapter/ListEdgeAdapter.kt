/*
 * Converts a course edge with typename, cursor and node between JSON and CourseEdge2. The node is
 * delegated to TypedFieldsAdapter, wrapped as a buffered object, while the two strings use the
 * library's string adapter.
 */
package app.adapter

import app.graphql.CourseEdge2
import app.graphql.SectionNode2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ListEdgeAdapter : Adapter<CourseEdge2> {
    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CourseEdge2 {
        var typename: String? = null
        var cursor: String? = null
        var node: SectionNode2? = null
        // selectName yields an index into RESPONSE_NAMES: branches 0 to 2 fill the matching local,
        // and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the node object into memory first, so the nested adapter may
                // rewind inside it.
                2 -> node = TypedFieldsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field is required, so a key the JSON lacks leaves its local null and the !! throws.
        return app.graphql.CourseEdge2(
                __typename = typename!!,
                cursor = cursor!!,
                node = node!!
        )
    }

    /**
     * Only keys and values are written here, and the enclosing object is opened and closed by the
     * caller's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.CourseEdge2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        TypedFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
