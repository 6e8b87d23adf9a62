/*
 * Writes a ListSubjectsFilterInput as fields of an already-open JSON object and refuses to read
 * one. Each of its three fields is optional, so the output ranges from no keys at all to name,
 * courseId and status in that order. An Optional.Present holding null is written as an explicit
 * JSON null, whereas Optional.Absent writes nothing.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListSubjectsFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NamedCourseInputAdapter : Adapter<ListSubjectsFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListSubjectsFilterInput {
        // Every call throws the exception returned by newIllegalState; this adapter exists only
        // for writing.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListSubjectsFilterInput) {
        // Each filter field is written only when it is an Optional.Present, so an unset name, courseId or
        // status sends no key.
        var it = value.name
        if (it is Optional.Present) {
            writer.name("name")
            // The Optional.Present is handed over whole, so the present adapter unwraps it and
            // writes either the string or JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }

        // Reusing it for courseId compiles only because courseId has the same Optional type that
        // was inferred from name. status has a different type and so gets its own variable.
        it = value.courseId
        if (it is Optional.Present) {
            writer.name("courseId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }

        val status = value.status
        if (status is Optional.Present) {
            writer.name("status")
            // status is an enum and goes through EnumAdapter rather than NullableStringAdapter.
            EnumAdapter.nullable().present().toJson(writer, customScalarAdapters, status)
        }
    }
}
