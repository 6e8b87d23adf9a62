package app.adapter

import app.graphql.SetCurrentLibrarySelection
import app.graphql.SetCurrentLibrarySelectionData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes the response object holding one required setCurrentLibrarySelection field,
 * whose nested contents LibrarySelectionResultAdapter handles in both directions.
 */
object SetCurrentLibrarySelectionAdapter : a_2<SetCurrentLibrarySelectionData> {
    val RESPONSE_NAMES = listOf("setCurrentLibrarySelection")

    override fun a(reader: f_2, customScalarAdapters: y_2): SetCurrentLibrarySelectionData {
        var setCurrentLibrarySelection: SetCurrentLibrarySelection? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> setCurrentLibrarySelection = d_2.c(LibrarySelectionResultAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if the loop ended before setCurrentLibrarySelection was
        // read.
        return SetCurrentLibrarySelectionData(
                setCurrentLibrarySelection = setCurrentLibrarySelection!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: SetCurrentLibrarySelectionData) {
        writer.R0("setCurrentLibrarySelection")
        d_2.c(LibrarySelectionResultAdapter, false).b(writer, customScalarAdapters, value.setCurrentLibrarySelection)
    }
}
