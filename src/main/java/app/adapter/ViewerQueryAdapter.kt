/*
 * Reads and writes the top-level data of a viewer query. The one viewer field is passed to
 * LibraryNodeAdapter as an unbuffered object, and the result is wrapped in ViewerData2.
 */
package app.adapter

import app.graphql.LibraryViewer
import app.graphql.ViewerData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerQueryAdapter : Adapter<ViewerData2> {
    val RESPONSE_NAMES = listOf("viewer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ViewerData2 {
        var viewer: LibraryViewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) parses the nested viewer object directly from the stream without
                // reading it into memory first.
                0 -> viewer = LibraryNodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without viewer leaves the local null, and the !! throws.
        return ViewerData2(
                viewer = viewer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.ViewerData2) {
        writer.name("viewer")
        LibraryNodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
}
