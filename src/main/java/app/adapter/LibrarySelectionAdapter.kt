package app.adapter

import app.graphql.CurrentSelection
import app.graphql.GraphqlHelpers
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object LibrarySelectionAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "urn", "isCurrentLibrarySelection")

    override fun a(
        reader: f_2,
        customScalarAdapters: y_2
    ): Any {
        var typename:String? = null
        var urn:String? = null
        var isCurrentLibrarySelection:Boolean? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                // the urn is a custom scalar, read through its registered adapter
                1 -> urn =  GraphqlHelpers.adaptValue(UrnType, customScalarAdapters, reader, customScalarAdapters) as String?
                2 -> isCurrentLibrarySelection = d_2.f.a(reader, customScalarAdapters) as Boolean?
                else -> break@loop
            }
        }
        // typename, urn and isCurrentLibrarySelection are all required; a missing or null one
        // throws NullPointerException.
        return CurrentSelection(typename = typename!!, urn = urn!!, isCurrentLibrarySelection = isCurrentLibrarySelection!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as CurrentSelection
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("urn")
        // The urn adapter is looked up via UrnType.scalarType() here, but reading goes through
        // GraphqlHelpers.adaptValue; keep both paths consistent.
        customScalarAdapters.f(UrnType.scalarType()).b(writer, customScalarAdapters, value.urn)
        writer.R0("isCurrentLibrarySelection")
        d_2.f.b(writer, customScalarAdapters, value.isCurrentLibrarySelection)
    }
}
