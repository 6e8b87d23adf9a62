package app.adapter

import app.graphql.SetCurrentLibrarySelection
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * This is the inner object of SetCurrentLibrarySelectionAdapter, and it keeps only __typename.
 */
object LibrarySelectionResultAdapter : a_2<SetCurrentLibrarySelection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): SetCurrentLibrarySelection {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename must have been read, or the !! throws NullPointerException.
        return SetCurrentLibrarySelection(
                __typename = __typename!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: SetCurrentLibrarySelection) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
    }
}
