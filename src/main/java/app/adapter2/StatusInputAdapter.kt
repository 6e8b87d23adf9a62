package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListFilterInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object StatusInputAdapter : a_2<ListFilterInput> {
    /**
     * Reading is unsupported and always throws.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): ListFilterInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ListFilterInput) {
        val it = value.status
        // status is sent only when it is an r0_2; otherwise the filter carries no status key at
        // all.
        if (it is r0_2) {
            writer.R0("status")
            d_2.d(
                d_2.b(
                    EnumAdapter
                )
            ).e(writer, customScalarAdapters, it)
        }
    }
}
