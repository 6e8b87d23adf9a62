/*
 * Serializes a ListStacksFilterInput as up to seven optional keys inside an already-open JSON
 * object and rejects reading. One variable typed Optional<*> is reassigned to each field in turn,
 * tested for Optional.Present and then cast back to a concretely typed Present so the matching
 * adapter can accept it. Keys come out in a fixed order: status, title, courseId, sectionId,
 * keywordId, keywordName, description. An Optional.Present holding null is sent as an explicit
 * JSON null.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.Status2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SectionDraftInputAdapter : Adapter<ListStacksFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListStacksFilterInput {
        // Every call throws the exception built by newIllegalState; reading this input is not
        // supported.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListStacksFilterInput) {
        // Typing it as Optional<*> lets one variable hold both the enum-typed status and the
        // string-typed fields that follow.
        var it: Optional<*> = value.status


        // Only Optional.Present values produce a key, so a filter with none of them writes no fields at all.
        if (it is Optional.Present) {
            writer.name("status")
            // Because of type erasure, this cast checks only that it is an Optional.Present, not
            // its element type. status must really hold a Status2 or null for the cast to be
            // truthful.
            EnumAdapter.nullable().present().toJson(writer, customScalarAdapters, it as Optional.Present<Status2?>)
        }

        it = value.title


        if (it is Optional.Present) {
            writer.name("title")
            // title and the id and name fields below share the same NullableStringAdapter-based adapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }

        it = value.courseId


        if (it is Optional.Present) {
            writer.name("courseId")
            // For each string field here, Optional.Present(null) writes the key with a JSON null
            // and Optional.Absent writes nothing.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }

        it = value.sectionId


        if (it is Optional.Present) {
            writer.name("sectionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }

        it = value.keywordId


        if (it is Optional.Present) {
            writer.name("keywordId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }

        it = value.keywordName


        if (it is Optional.Present) {
            writer.name("keywordName")
            // Like the other casts, this one is only checked against Optional.Present at runtime.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }

        it = value.description


        if (it is Optional.Present) {
            // description is the last key, and nothing follows it.
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }
    }
}
