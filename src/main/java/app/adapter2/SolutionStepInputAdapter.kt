package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSolutionStepCompletedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object SolutionStepInputAdapter : a_2<TrackSolutionStepCompletedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackSolutionStepCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackSolutionStepCompletedEventInput) {
        // courseUrn, cardUrn and solutionReviewSessionId are optional, each written only when it
        // is an r0_2; later fields are always written.
        var it = value.courseUrn
        if (it is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        it = value.cardUrn
        if (it is r0_2) {
            writer.R0("cardUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).e(writer, customScalarAdapters, it)
        }

        it = value.solutionReviewSessionId
        if (it is r0_2) {
            writer.R0("solutionReviewSessionId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        writer.R0("solutionStepUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.solutionStepUrn)

        writer.R0("learningObjectiveUrns")
        // Every learning-objective URN is encoded with the URN custom-scalar adapter.
        d_2.a(
            customScalarAdapters.f(UrnType.type.customType())
        ).d(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.R0("conceptUrns")
        d_2.a(
            customScalarAdapters.f(UrnType.type.customType())
        ).d(writer, customScalarAdapters, value.conceptUrns)

        // Only the name is written here; the understoodCorrectly value is written by the helper
        // below.
        writer.R0("understoodCorrectly")
        // Writes understoodCorrectly, then the name of the next field
        GraphqlHelpers.writeBooleanThenName(value.understoodCorrectly, d_2.f, writer, customScalarAdapters, "platform")
        // writeBooleanThenName already wrote the platform key, so only its raw value goes here;
        // another R0 would duplicate the key.
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
