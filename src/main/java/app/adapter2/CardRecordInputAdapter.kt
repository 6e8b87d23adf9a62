package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCardStartedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Write-only adapter for TrackCardStartedEventInput. a always throws because an input type cannot
 * be read back.
 */
object CardRecordInputAdapter : a_2<TrackCardStartedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackCardStartedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackCardStartedEventInput) {
        // Only courseUrn is optional here. cardUrn, platform and timestamp are always written.
        if (value.courseUrn is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.presentAdapterFor(UrnType.cappedType, customScalarAdapters).e(writer, customScalarAdapters, value.courseUrn)
        }

        writer.R0("cardUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.cardUrn)

        // platform is written as its enum rawValue right after its field name.
        GraphqlHelpers.writeFieldName(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.cappedType.adapter()).b(writer, customScalarAdapters, value.timestamp)
    }
}
