/*
 * Reads and writes StartEmailLoginData, whose single required field, startEmailLogin, is a
 * StartEmailLogin object. VerificationTokenAdapter decodes that object inside an obj(false)
 * wrapper, which enters and leaves the nested object.
 */
package app.adapter

import app.graphql.StartEmailLogin
import app.graphql.StartEmailLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StartEmailLoginAdapter: Adapter<StartEmailLoginData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailLoginData {
        var startEmailLogin: StartEmailLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For {"startEmailLogin":{...}}, selectName returns 0 once, and the next result,
                // outside the list, stops the loop.
                0 -> startEmailLogin = VerificationTokenAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If startEmailLogin never appeared, !! throws NullPointerException rather than returning
        // data without it.
        return StartEmailLoginData(
            startEmailLogin = startEmailLogin!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailLoginData) {
        writer.name("startEmailLogin")
        VerificationTokenAdapter.obj(false).toJson(writer, customScalarAdapters, value.startEmailLogin)
    }

    val RESPONSE_NAMES = listOf("startEmailLogin")
}
