package app.adapter

import app.graphql.DeleteAccount
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename")

    /**
     * Reads keys until a result other than 0 comes back; a repeated "__typename" overwrites the
     * earlier value.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // A missing or null "__typename" throws NullPointerException here instead of building
        // DeleteAccount.
        return DeleteAccount(typename = typename!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as DeleteAccount
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
    }
}
