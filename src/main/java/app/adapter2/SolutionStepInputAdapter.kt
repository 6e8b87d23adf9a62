/*
 * Serializes a TrackSolutionStepCompletedEventInput into the fields of an already-open JSON
 * object; fromJson only throws. Optional courseUrn, cardUrn and solutionReviewSessionId come
 * first, followed by solutionStepUrn, two URN lists, the understoodCorrectly flag, platform and
 * timestamp. URNs and the timestamp pass through the scalar adapters that customScalarAdapters
 * resolves for UrnType and TimestampType. The boolean helper call and the following writer.value
 * form one unit, since the helper leaves the platform key open.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackSolutionStepCompletedEventInput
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

object SolutionStepInputAdapter : Adapter<TrackSolutionStepCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSolutionStepCompletedEventInput {
        // Every call throws the exception returned by newIllegalState, so this input type is
        // write-only.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackSolutionStepCompletedEventInput) {
        // courseUrn, cardUrn and solutionReviewSessionId are optional, each written only when it
        // is an Optional.Present; later fields are always written.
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

        it = value.solutionReviewSessionId
        if (it is Optional.Present) {
            writer.name("solutionReviewSessionId")
            // An Optional.Present holding null writes "solutionReviewSessionId": null, while
            // Optional.Absent leaves the key out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }

        writer.name("solutionStepUrn")
        // solutionStepUrn is required and is serialized by the adapter resolved for UrnType.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.solutionStepUrn)

        writer.name("learningObjectiveUrns")
        // The list is required and written as a JSON array, while its elements may be null. For
        // example, one URN followed by a null becomes a two-element array ending in null.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().list().toJson(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.name("conceptUrns")
        // Same nullable-element URN list shape as learningObjectiveUrns.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().list().toJson(writer, customScalarAdapters, value.conceptUrns)

        writer.name("understoodCorrectly")
        // Writes understoodCorrectly, then the name of the next field
        GraphqlHelpers.writeBooleanField(value.understoodCorrectly, BooleanAdapter, writer, customScalarAdapters, "platform")
        // Fills the platform key left pending by the helper call, so nothing may be written
        // between the two.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        // timestamp closes the field sequence, serialized by the adapter customScalarAdapters
        // resolves for TimestampType.
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
