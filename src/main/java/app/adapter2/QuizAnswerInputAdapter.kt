package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackQuestionCompletedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object QuizAnswerInputAdapter : a_2<TrackQuestionCompletedEventInput> {
    /**
     * Reading is unsupported and always throws.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackQuestionCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackQuestionCompletedEventInput) {
        // courseUrn, cardUrn and quizSessionId are optional, each written only when it is an r0_2;
        // everything from questionUrn on is always written.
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

        it = value.quizSessionId
        if (it is r0_2) {
            writer.R0("quizSessionId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        writer.R0("questionUrn")
        customScalarAdapters.f(UrnType.type.customType()).b(writer, customScalarAdapters, value.questionUrn)

        writer.R0("answerUrns")
        // Each element of answerUrns goes through the same URN custom-scalar adapter as
        // questionUrn.
        d_2.a(
            customScalarAdapters.f(UrnType.type.customType())
        ).d(writer, customScalarAdapters, value.answerUrns)

        writer.R0("learningObjectiveUrns")
        d_2.a(
            customScalarAdapters.f(UrnType.type.customType())
        ).d(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.R0("conceptUrns")
        d_2.a(
            customScalarAdapters.f(UrnType.type.customType())
        ).d(writer, customScalarAdapters, value.conceptUrns)

        // Only the name is written here; the boolean value itself is written inside the helper
        // call below.
        writer.R0("answeredCorrectly")
        // Writes answeredCorrectly, then the name of the next field
        GraphqlHelpers.writeBooleanThenName(value.answeredCorrectly, d_2.f, writer, customScalarAdapters, "platform")
        // No R0("platform") here: writeBooleanThenName has already emitted that name, so adding
        // one would write the key twice.
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.type.customType()).b(writer, customScalarAdapters, value.timestamp)
    }
}
