/*
 * Writes a ListFilterInput, whose only serialized field is status, into an already-open JSON
 * object. fromJson throws instead of reading, and an unset status leaves the object with no keys
 * from this adapter.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object StatusInputAdapter : Adapter<ListFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListFilterInput {
        // Every call throws the exception built by newIllegalState.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListFilterInput) {
        val it = value.status
        // status is sent only when it is an Optional.Present; otherwise the filter carries no status key at
        // all.
        if (it is Optional.Present) {
            writer.name("status")
            // An Optional.Present holding null writes "status": null. The enum value is passed to
            // EnumAdapter, wrapped to accept nulls and Optional values.
            EnumAdapter.nullable().present().toJson(writer, customScalarAdapters, it)
        }
    }
}
