package app.adapter2

import app.graphql.GraphqlHelpers
import types.EdgesItemAdapter
import app.graphql.types.TimestampType
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Write-only adapter for EdgesItemAdapter values. Reading one always throws because it is an input
 * type.
 */
object CardInputAdapter : a_2<EdgesItemAdapter> {
    override fun a(reader: f_2, customScalarAdapters: y_2): EdgesItemAdapter {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: EdgesItemAdapter) {
        // courseUrn is optional. Its key is written only when the value is an r0_2; otherwise it
        // is omitted entirely.
        if (value.courseUrn is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.presentAdapterFor(UrnType.cappedType, customScalarAdapters).e(writer, customScalarAdapters, value.courseUrn)
        }

        writer.R0("cardUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.cardUrn)

        GraphqlHelpers.writeFieldName(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.cappedType.adapter()).b(writer, customScalarAdapters, value.timestamp)
    }
}
