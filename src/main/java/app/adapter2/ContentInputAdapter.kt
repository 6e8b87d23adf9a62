package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.RecommendationsInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object ContentInputAdapter : a_2<RecommendationsInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): RecommendationsInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: RecommendationsInput) {
        writer.R0("contentId")
        // contentId is required and always written.
        d_2.a.b(writer, customScalarAdapters, value.contentId)

        GraphqlHelpers.writeNameChecked(writer, "contentType", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // contentType goes out as its raw string, directly after the key written by the helper
        // above.
        writer.F(value.contentType.rawValue)

        val it = value.maxResults
        // maxResults is omitted unless it is an r0_2.
        if (it is r0_2) {
            writer.R0("maxResults")
            d_2.d(d_2.k).e(writer, customScalarAdapters, it)
        }
    }
}
