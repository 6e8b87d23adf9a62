/*
 * Serializes a TrackQuestionCompletedEventInput into the fields of an already-open JSON object;
 * fromJson only throws. Three optional identifiers come first, then questionUrn, three URN lists,
 * the answeredCorrectly flag, platform and timestamp. URN and timestamp scalars are written
 * through the adapters that customScalarAdapters returns for UrnType and TimestampType. The
 * boolean and platform steps are coupled: the helper call before writer.value leaves the platform
 * key pending for it.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackQuestionCompletedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object QuizAnswerInputAdapter : Adapter<TrackQuestionCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackQuestionCompletedEventInput {
        // Every call throws the exception returned by newIllegalState, so the adapter cannot read
        // this input back.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackQuestionCompletedEventInput) {
        // courseUrn, cardUrn and quizSessionId are optional, each written only when it is an Optional.Present;
        // everything from questionUrn on is always written.
        var it = value.courseUrn
        if (it is Optional.Present) {
            writer.name("courseUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        it = value.cardUrn
        if (it is Optional.Present) {
            writer.name("cardUrn")
            GraphqlHelpers.decodeResponse(
                UrnType.type,
                customScalarAdapters
            ).toJson(writer, customScalarAdapters, it)
        }

        it = value.quizSessionId
        if (it is Optional.Present) {
            writer.name("quizSessionId")
            // An Optional.Present holding null sends "quizSessionId": null, while Optional.Absent
            // omits the key entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }

        writer.name("questionUrn")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.questionUrn)

        writer.name("answerUrns")
        // The list itself is required and is written as a JSON array, while each element may be
        // null. For example, two URNs with a null between them become a three-element array with
        // null in the middle.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().list().toJson(writer, customScalarAdapters, value.answerUrns)

        writer.name("learningObjectiveUrns")
        // Same nullable-element list shape as answerUrns, resolved through the UrnType scalar
        // adapter.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().list().toJson(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.name("conceptUrns")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().list().toJson(writer, customScalarAdapters, value.conceptUrns)

        writer.name("answeredCorrectly")
        // Writes answeredCorrectly, then the name of the next field
        GraphqlHelpers.writeBooleanField(value.answeredCorrectly, BooleanAdapter, writer, customScalarAdapters, "platform")
        // Must come immediately after the helper call, since it fills the platform key that call
        // opened. Any write inserted between them would attach the raw enum string to the wrong
        // key.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp is the final key, serialized by the adapter customScalarAdapters resolves for
        // TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
