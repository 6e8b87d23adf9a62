package app.adapter

import app.graphql.Viewer3
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object UserAdapter : a_2<Viewer3> {
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "email")

    override fun a(reader: f_2, customScalarAdapters: y_2): Viewer3 {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var email: String? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES positions: 0 is __typename, 1 is id, 2 is name
            // and 3 is email.
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                1 -> id = d_2.a.a(reader, customScalarAdapters)
                2 -> name = d_2.i.a(reader, customScalarAdapters)
                3 -> email = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and id are required; name and email stay null when absent instead of
        // throwing.
        return Viewer3(
                __typename = __typename!!,
                id = id!!,
                name = name,
                email = email
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Viewer3) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.R0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        // name and email are written even when null, through d_2.i, as on the read side.
        writer.R0("name")
        d_2.i.b(writer, customScalarAdapters, value.name)
        writer.R0("email")
        d_2.i.b(writer, customScalarAdapters, value.email)
    }
}
