package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.RefreshTokenInput
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TokenInputAdapter : a_2<RefreshTokenInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): RefreshTokenInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * The single field token is required and always written; no field of this input is optional.
     */
    override fun b(writer: g_2, customScalarAdapters: y_2, value: RefreshTokenInput) {

        writer.R0("token")
        d_2.a.b(writer, customScalarAdapters, value.token)
    }
}
