package app.adapter

import app.graphql.ViewerProgress3
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Completion flag for an item. Branch indices follow RESPONSE_NAMES order.
 */
object CompletionAdapter : a_2<ViewerProgress3> {
    val RESPONSE_NAMES = listOf("__typename", "hasCompleted")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.ViewerProgress3 {
        var typename: String? = null
        var hasCompleted: Boolean? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> hasCompleted = d_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent hasCompleted is not defaulted to false. Like a missing typename, it throws a
        // NullPointerException here.
        return ViewerProgress3(
                typename = typename!!,
                hasCompleted = hasCompleted!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.ViewerProgress3) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("hasCompleted")
        d_2.f.b(writer, customScalarAdapters, value.hasCompleted)
    }
}
