/*
 * Converts the root query result between JSON and QueryRoot. It reads __typename and the viewer
 * object, which UserAdapter parses inside obj(false), and writes both back in that order.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.QueryRoot
import app.graphql.Viewer3
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object ViewerAdapter4: JsonAdapter<QueryRoot> {
    /**
     * The index of each name here drives the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryRoot {
        var __typename: String? = null
        var viewer: Viewer3? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast to Viewer3 expects UserAdapter to produce that model.
                1 -> viewer = UserAdapter.obj(false).fromJson(reader, customScalarAdapters) as Viewer3
                else -> break
            }
        }
        // Both __typename and viewer are required. The model names the first field typename, while
        // the JSON key stays __typename.
        return QueryRoot(
                typename = __typename!!,
                viewer = viewer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryRoot) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.typename)
        writer.name("viewer")
        UserAdapter.obj(false).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.viewer)
    }
}
