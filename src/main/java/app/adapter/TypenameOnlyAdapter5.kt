/*
 * Reads and writes an object with just __typename as a Logout value, by looping over selectName
 * results until one is not 0.
 */
package app.adapter

import app.graphql.Logout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter5 : Adapter<Logout> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Any selectName result but 0 stops the loop; if __typename was never read, it stays null and
     * the !! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logout {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Logout(
                __typename = __typename!!
        )
    }

    /**
     * Writes one name and its value into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logout) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
