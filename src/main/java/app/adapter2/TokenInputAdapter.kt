/*
 * Writes a RefreshTokenInput as a single required token field inside an already-open JSON object;
 * reading it back throws.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.RefreshTokenInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInputAdapter : Adapter<RefreshTokenInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenInput {
        // Every call throws the exception returned by newIllegalState.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenInput) {

        writer.name("token")
        // StringAdapter takes a non-null String, so the token key is present on every call, with
        // no Optional handling.
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
