/*
 * Serializes a TrackFlashcardCompletedEventInput into request JSON fields. Three optional values
 * lead, each written only when it is Present. After them, flashcardUrn, the two URN lists,
 * recalledCorrectly, platform and timestamp always follow, in that order. Single URNs and URN
 * lists are encoded through the URN adapter from customScalarAdapters. fromJson throws because the
 * type is input only.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.TimestampType
import app.graphql.types.TrackFlashcardCompletedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object RecallInputAdapter : Adapter<TrackFlashcardCompletedEventInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFlashcardCompletedEventInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFlashcardCompletedEventInput) {
        // courseUrn, cardUrn and activeRecallSessionId are optional and skipped entirely unless
        // they are an Optional.Present.
        if (value.courseUrn is Optional.Present) {
            writer.name("courseUrn")
            // The adapter from GraphqlHelpers.decodeResponse receives the whole Optional, and
            // cardUrn below follows the same pattern.
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, value.courseUrn)
        }

        if (value.cardUrn is Optional.Present) {
            writer.name("cardUrn")
            GraphqlHelpers.decodeResponse(UrnType.type, customScalarAdapters).toJson(writer, customScalarAdapters, value.cardUrn)
        }

        if (value.activeRecallSessionId is Optional.Present) {
            writer.name("activeRecallSessionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.activeRecallSessionId)
        }

        writer.name("flashcardUrn")
        // flashcardUrn is the first key written unconditionally, so it appears even when every
        // optional field is Absent.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.flashcardUrn)

        writer.name("learningObjectiveUrns")
        // list() wraps the single-URN adapter to write a JSON array. An empty list becomes [], and
        // the key is still written because this field is not optional.
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).list().toJson(writer, customScalarAdapters, value.learningObjectiveUrns)

        writer.name("conceptUrns")
        customScalarAdapters.responseAdapterFor<Any>(UrnType.cappedType.adapter()).list().toJson(writer, customScalarAdapters, value.conceptUrns)

        // The key is written here, but its value comes from the helper below, so these two calls
        // must stay together and in this order.
        writer.name("recalledCorrectly")
        // Writes the boolean value, then the "platform" field name
        GraphqlHelpers.writeBooleanField(value.recalledCorrectly, BooleanAdapter, writer, customScalarAdapters, "platform")
        // This value belongs to the platform key the helper has just written.
        writer.value(value.platform.rawValue)

        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<Any>(TimestampType.cappedType.adapter()).toJson(writer, customScalarAdapters, value.timestamp)
    }
}
