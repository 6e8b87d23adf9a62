package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackStackEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object StackInputAdapter : a_2<TrackStackEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackStackEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackStackEventInput) {
        // courseUrn is the only optional field and is written only when it is an r0_2.
        val it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        writer.R0("stackUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.stackUrn)

        // Writes the platform key, so the value written next lands under it; keep the two calls
        // adjacent.
        GraphqlHelpers.writeNameChecked(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
