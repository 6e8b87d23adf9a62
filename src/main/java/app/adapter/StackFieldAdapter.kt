package app.adapter

import app.graphql.Stack4
import app.graphql.StackData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StackFieldAdapter : a_2<StackData> {
    val RESPONSE_NAMES = listOf("stack")

    override fun a(reader: f_2, customScalarAdapters: y_2): StackData {
        var stack: Stack4? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                // CardListAdapter handles the nested stack in both a and b, so the two must stay
                // in step.
                0 -> stack = d_2.c(CardListAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // If stack is missing, this throws NullPointerException.
        return StackData(
                stack = stack!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: StackData) {
        writer.R0("stack")
        d_2.c(CardListAdapter, false).b(writer, customScalarAdapters, value.stack)
    }
}
