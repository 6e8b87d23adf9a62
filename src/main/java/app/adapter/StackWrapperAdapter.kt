package app.adapter

import app.graphql.Card2
import app.graphql.StackData3
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StackWrapperAdapter : a_2 {
    val RESPONSE_KEYS = listOf("stack")

    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var stack:Card2? = null
        // The loop condition itself tests for 0, so any other result stops reading, and a repeated
        // "stack" keeps the last value.
        while(reader.F0(RESPONSE_KEYS) == 0) {
            stack = d_2.c(CardDataAdapter, false).a(reader, customScalarAdapters) as Card2?
        }
        // A missing or null stack throws NullPointerException.
        return StackData3(stack = stack!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as StackData3
        writer.R0("stack")
        d_2.c(CardDataAdapter, false).b(writer, customScalarAdapters, value.stack)
    }
}
