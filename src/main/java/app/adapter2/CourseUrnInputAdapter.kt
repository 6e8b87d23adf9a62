package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackCourseStartedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Write-only adapter for TrackCourseStartedEventInput. Reading always throws, and all three fields
 * are always written.
 */
object CourseUrnInputAdapter : a_2<TrackCourseStartedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackCourseStartedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackCourseStartedEventInput) {
        // Unlike the card events, courseUrn here is required and written unconditionally, with no
        // r0_2 check.
        writer.R0("courseUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.courseUrn)

        GraphqlHelpers.writeFieldName(writer, "platform", writer, "writer", customScalarAdapters, "customScalarAdapters")
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.cappedType.adapter()).b(writer, customScalarAdapters, value.timestamp)
    }
}
