package app.adapter

import app.graphql.LibraryViewer
import app.graphql.ViewerData2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Root data holding the viewer, which LibraryNodeAdapter both parses and writes.
 */
object ViewerQueryAdapter : a_2<ViewerData2> {
    val RESPONSE_NAMES = listOf("viewer")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.ViewerData2 {
        var viewer: LibraryViewer? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> viewer = d_2.c(LibraryNodeAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking viewer throws here with a NullPointerException.
        return ViewerData2(
                viewer = viewer!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.ViewerData2) {
        writer.R0("viewer")
        d_2.c(LibraryNodeAdapter, false).b(writer, customScalarAdapters, value.viewer)
    }
}
