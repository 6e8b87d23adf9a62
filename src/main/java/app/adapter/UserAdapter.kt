/*
 * Maps a user object with __typename, id, name and email to Viewer3 and back; __typename and id
 * are required strings, while name and email may be null.
 */
package app.adapter

import app.graphql.Viewer3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<Viewer3> {
    /**
     * Index order matters: selectName returns 0 to 3 for these names, and the when branches match
     * them one by one.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer3 {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var email: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter lets a JSON null come back as null, so name keeps the null
                // instead of failing.
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and id are checked with !!; name and email pass through as they are, so
        // an object lacking them still yields a Viewer3 with nulls.
        return Viewer3(
                __typename = __typename!!,
                id = id!!,
                name = name,
                email = email
        )
    }

    /**
     * id follows __typename, then come the two optional fields, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // name and email are written even when null, through NullableStringAdapter, as on the read side.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
