package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackStackProgressUpdatedEventInput2
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object StackCardInputAdapter : a_2<TrackStackProgressUpdatedEventInput2> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackStackProgressUpdatedEventInput2 {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackStackProgressUpdatedEventInput2) {
        // Only courseUrn and cursor are optional; stackUrn, cardUrn, platform and timestamp are
        // always written.
        var it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        writer.R0("stackUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.stackUrn)

        writer.R0("cardUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.cardUrn)

        // Reassigned before the check, so cursor's presence is judged on its own value, not on
        // courseUrn's.
        it = value.cursor
        if (it is r0_2) {
            writer.R0("cursor")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        // Writes the platform key; the raw enum string must follow directly.
        GraphqlHelpers.writeNameChecked(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        // The timestamp adapter is looked up by its custom type on each call.
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
