/*
 * Maps the minimal identity of a node, its typename and id, between JSON and NodeIdentity, using
 * the library's non-null string adapter for both values.
 */
package app.adapter

import app.graphql.NodeIdentity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifiedNodeAdapter : Adapter<NodeIdentity> {
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.NodeIdentity {
        var typename: String? = null
        var id: String? = null
        // The position in RESPONSE_NAMES decides the branch: 0 is __typename and 1 is id, and the
        // first other result ends reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are required, so a missing key makes the matching !! throw a
        // NullPointerException.
        return NodeIdentity(
                __typename = typename!!,
                id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.NodeIdentity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
