package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object VideoWatchInputAdapter : a_2<TrackOverviewVideoProgressUpdatedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackOverviewVideoProgressUpdatedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackOverviewVideoProgressUpdatedEventInput) {
        // courseUrn is written only when it is an r0_2; every other field here is always written.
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

        writer.R0("secondsWatched")
        // This progress event also carries the required secondsWatched, between the URN and
        // platform.
        d_2.c.b(writer, customScalarAdapters, value.secondsWatched)

        // platform is written as the enum's raw string, not its Kotlin constant name.
        writer.R0("platform")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        // timestamp uses whatever adapter is registered for TimestampType in customScalarAdapters.
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
