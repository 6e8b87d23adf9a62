package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackOverviewVideoCompletedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object OverviewVideoInputAdapter : a_2<TrackOverviewVideoCompletedEventInput> {
    /**
     * Input-only type: reading always throws an illegal-state error.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackOverviewVideoCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackOverviewVideoCompletedEventInput) {
        // courseUrn is optional: its name and value appear only when it is an r0_2; otherwise the
        // key is left out entirely.
        val it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        writer.R0("overviewVideoUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.overviewVideoUrn)

        // The platform key is written through this helper, and the enum's raw string must follow
        // at once.
        GraphqlHelpers.writeNameChecked(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
