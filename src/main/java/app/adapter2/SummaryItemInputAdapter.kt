package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object SummaryItemInputAdapter : a_2<TrackSummarySectionProgressUpdatedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackSummarySectionProgressUpdatedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackSummarySectionProgressUpdatedEventInput) {
        // courseUrn is the only optional field, written only when it is an r0_2.
        var it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        writer.R0("summarySectionUrn")
        // Both section and item URNs are required and encoded by the URN custom-scalar adapter.
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.summarySectionUrn)

        writer.R0("summaryItemUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.summaryItemUrn)

        // Writes the platform key; the raw enum string must follow directly, before timestamp.
        GraphqlHelpers.writeNameChecked(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
