package app.adapter

import app.graphql.NodeIdentity
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Minimal node shape with just __typename and id. The branch indices follow RESPONSE_NAMES order.
 */
object IdentifiedNodeAdapter : a_2<NodeIdentity> {
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.NodeIdentity {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> id = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and either one missing throws a NullPointerException here.
        return NodeIdentity(
                typename = typename!!,
                id = id!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.NodeIdentity) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
    }
}
