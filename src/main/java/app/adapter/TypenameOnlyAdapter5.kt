package app.adapter

import app.graphql.Logout
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Logout carries only __typename, so this adapter reads that one field and writes it back.
 */
object TypenameOnlyAdapter5 : a_2<Logout> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): Logout {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if __typename never arrived.
        return Logout(
                __typename = __typename!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Logout) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
    }
}
