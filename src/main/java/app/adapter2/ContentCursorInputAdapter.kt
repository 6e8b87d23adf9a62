package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCardProgressUpdatedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Serialises TrackCardProgressUpdatedEventInput. a is never usable, since it always throws for
 * this input type.
 */
object ContentCursorInputAdapter : a_2<TrackCardProgressUpdatedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackCardProgressUpdatedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackCardProgressUpdatedEventInput) {
        if (value.courseUrn is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.presentAdapterFor(UrnType.cappedType, customScalarAdapters).e(writer, customScalarAdapters, value.courseUrn)
        }

        // cardUrn and contentUrn are required and always written, each through the UrnType custom
        // scalar adapter.
        writer.R0("cardUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.cardUrn)

        writer.R0("contentUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.contentUrn)

        // cursor is optional like courseUrn. When it is not an r0_2, no "cursor" key is written at
        // all.
        if (value.cursor is r0_2) {
            writer.R0("cursor")
            d_2.d(d_2.i).e(writer, customScalarAdapters, value.cursor)
        }

        GraphqlHelpers.writeFieldName(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.cappedType.adapter()).b(writer, customScalarAdapters, value.timestamp)
    }
}
