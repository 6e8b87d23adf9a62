package app.adapter

import app.graphql.Section
import app.graphql.StacksConnection
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TitleWithStacksAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "id", "title", "stacks")

    /**
     * Results 0 to 3 match RESPONSE_KEYS by position; anything else ends the loop, and a repeated
     * key keeps its last value.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var id:String? = null
        var title:String? = null
        var stacks:StacksConnection? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> id = d_2.a.a(reader, customScalarAdapters) as String?
                2 -> title = d_2.i.a(reader, customScalarAdapters) as String?
                3 -> stacks = d_2.c(StacksConnectionAdapter, false).a(reader, customScalarAdapters) as StacksConnection?
                else -> break@loop
            }
        }
        // title is the only field not forced with !!, so an absent or null title gives a Section
        // whose title is null. It is also read through d_2.i, not d_2.a.
        return Section(typename = typename!!, id = id!!, title = title, stacks = stacks!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as Section
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.R0("title")
        d_2.i.b(writer, customScalarAdapters, value.title)
        writer.R0("stacks")
        // stacks is written with StacksConnectionAdapter and the false flag, matching a.
        d_2.c(StacksConnectionAdapter, false).b(writer, customScalarAdapters, value.stacks)
    }
}
