package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSummarySectionCompletedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object SummarySectionInputAdapter : a_2<TrackSummarySectionCompletedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackSummarySectionCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackSummarySectionCompletedEventInput) {
        // courseUrn is written only when it is an r0_2; summarySectionUrn, platform and timestamp
        // always are.
        var it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        writer.R0("summarySectionUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.summarySectionUrn)

        // Writes the platform key; the raw enum string must follow immediately.
        GraphqlHelpers.writeNameChecked(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        // timestamp uses the adapter registered for TimestampType in customScalarAdapters.
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
