package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackFlashcardCompletedEventInput
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Write-only adapter for TrackFlashcardCompletedEventInput. Reading always throws.
 */
object RecallInputAdapter : a_2<TrackFlashcardCompletedEventInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): TrackFlashcardCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackFlashcardCompletedEventInput) {
        // courseUrn, cardUrn and activeRecallSessionId are optional and skipped entirely unless
        // they are an r0_2.
        if (value.courseUrn is r0_2) {
            writer.R0("courseUrn")
            GraphqlHelpers.presentAdapterFor(UrnType.cappedType, customScalarAdapters).e(writer, customScalarAdapters, value.courseUrn)
        }

        if (value.cardUrn is r0_2) {
            writer.R0("cardUrn")
            GraphqlHelpers.presentAdapterFor(UrnType.cappedType, customScalarAdapters).e(writer, customScalarAdapters, value.cardUrn)
        }

        if (value.activeRecallSessionId is r0_2) {
            writer.R0("activeRecallSessionId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, value.activeRecallSessionId)
        }

        writer.R0("flashcardUrn")
        customScalarAdapters.f(UrnType.cappedType.adapter()).b(writer, customScalarAdapters, value.flashcardUrn)

        // Both URN lists are required and each element goes through the UrnType adapter. The key
        // is written even for an empty list.
        writer.R0("learningObjectiveUrns")
        d_2.a(customScalarAdapters.f(UrnType.cappedType.adapter())).d(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.R0("conceptUrns")
        d_2.a(customScalarAdapters.f(UrnType.cappedType.adapter())).d(writer, customScalarAdapters, value.conceptUrns)

        writer.R0("recalledCorrectly")
        // Writes the boolean value, then the "platform" field name
        GraphqlHelpers.writeValueAndName(value.recalledCorrectly, d_2.f, writer, customScalarAdapters, "platform")
        // This value pairs with the "platform" name written by the helper above, so the helper
        // must keep writing it first.
        writer.F(value.platform.rawValue)

        writer.R0("timestamp")
        customScalarAdapters.f(TimestampType.cappedType.adapter()).b(writer, customScalarAdapters, value.timestamp)
    }
}
