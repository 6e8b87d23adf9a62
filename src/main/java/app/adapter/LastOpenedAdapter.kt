/*
 * Converts a viewer progress object between JSON and ViewerProgress2, with a required __typename
 * and an optional lastOpenedAt timestamp. The timestamp is handled by whatever adapter
 * customScalarAdapters holds for the DateTime scalar. That adapter is wrapped in nullable(), so a
 * JSON null maps to a null Instant and back.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.datetime.Instant as Timestamp2
import app.graphql.ViewerProgress2
import app.graphql.types.DateTimeType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object LastOpenedAdapter: JsonAdapter<ViewerProgress2> {
    val RESPONSE_NAMES = listOf("__typename", "lastOpenedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerProgress2 {
        var __typename: String? = null
        var lastOpenedAt: Timestamp2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A missing key and an explicit null both leave lastOpenedAt null. Only __typename
                // is forced with !! below.
                1 -> lastOpenedAt = (customScalarAdapters
                        .responseAdapterFor<Timestamp2>(DateTimeType.scalarType())).nullable().fromJson(
                        reader, customScalarAdapters) as Timestamp2?
                else -> break
            }
        }
        return ViewerProgress2(
                __typename = __typename!!,
                lastOpenedAt = lastOpenedAt
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerProgress2) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        // The key is always written, with a JSON null when lastOpenedAt is null, so the output
        // always carries both fields.
        writer.name("lastOpenedAt")
        (customScalarAdapters
                .responseAdapterFor<Timestamp2>(DateTimeType.scalarType())).nullable().toJson(writer =
        writer, customScalarAdapters = customScalarAdapters, value = value.lastOpenedAt)
    }
}
