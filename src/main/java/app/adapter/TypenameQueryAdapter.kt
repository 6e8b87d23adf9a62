/*
 * Maps an object with __typename and a nested query to UpdateUser and back; the query object goes
 * through ViewerAdapter4, wrapped with obj(false).
 */
package app.adapter

import app.graphql.QueryRoot
import app.graphql.UpdateUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TypenameQueryAdapter : Adapter<UpdateUser> {
    val RESPONSE_NAMES = listOf("__typename", "query")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUser {
        var __typename: String? = null
        var query: QueryRoot? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value read here goes into UpdateUser's typename parameter, while the JSON
                // name stays "__typename".
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> query = ViewerAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing one leaves its variable null, and the matching !!
        // throws.
        return UpdateUser(
                typename = __typename!!,
                query = query!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // query is written after __typename, following the order of RESPONSE_NAMES.
        writer.name("query")
        ViewerAdapter4.obj(false).toJson(writer, customScalarAdapters, value.query)
    }
}
