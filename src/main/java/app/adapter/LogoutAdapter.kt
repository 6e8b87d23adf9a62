/*
 * Wraps the logout mutation's data object. fromJson reads the single logout field through
 * TypenameOnlyAdapter5 in obj(false), and toJson writes it back under the same name.
 */
package app.adapter

import app.graphql.Logout
import app.graphql.LogoutData
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutAdapter: JsonAdapter<LogoutData> {
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
        var logout: Logout? = null
        // selectName skips any other top-level keys, and the loop stops at the end of the object.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> logout = TypenameOnlyAdapter5.obj(false).fromJson(reader, customScalarAdapters) as Logout
                else -> break
            }
        }
        // If the response had no logout key, the !! throws rather than returning empty data.
        return LogoutData(
                logout = logout!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutData) {
        writer.name("logout")
        TypenameOnlyAdapter5.obj(false).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.logout)
    }
}
