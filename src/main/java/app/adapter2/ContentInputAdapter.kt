/*
 * Serializes a RecommendationsInput into the fields of a GraphQL input object and does not support
 * reading one back. toJson writes only names and values, with no beginObject or endObject, so the
 * caller must already have opened the enclosing JSON object and must close it afterwards.
 * contentId and contentType are written on every call, and maxResults depends on its Optional
 * state.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.RecommendationsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ContentInputAdapter : Adapter<RecommendationsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsInput {
        // Every call throws the exception built by newIllegalState, so this adapter can only
        // serialize.
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsInput) {
        writer.name("contentId")
        // StringAdapter takes a non-null String, so contentId is a required key.
        StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

        GraphqlHelpers.writeNamedField(writer, "contentType", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // writer.value needs a pending name, so this relies on the previous call having left the
        // contentType key open. Nothing may be written between the two, or the raw enum string
        // would land under the wrong key.
        writer.value(value.contentType.rawValue)

        val it = value.maxResults
        // maxResults is omitted unless it is an Optional.Present.
        if (it is Optional.Present) {
            writer.name("maxResults")
            // An Optional.Present holding null writes "maxResults": null, while Optional.Absent
            // writes nothing. This lets a caller tell an explicit null from an unset value.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, Optional.Present<Int?>(it.value))
        }
    }
}
