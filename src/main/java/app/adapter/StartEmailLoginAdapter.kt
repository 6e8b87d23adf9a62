package app.adapter

import app.graphql.StartEmailLogin
import app.graphql.StartEmailLoginData
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Top-level data holding the single startEmailLogin result, which is decoded by
 * VerificationTokenAdapter.
 */
object StartEmailLoginAdapter: JsonAdapter<StartEmailLoginData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailLoginData {
        var startEmailLogin: StartEmailLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The identical VerificationTokenAdapter wrapping is used in toJson. Change both
                // together.
                0 -> startEmailLogin = Adapters.adapter(VerificationTokenAdapter, nonNullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent startEmailLogin key leaves the local null, so !! throws NullPointerException.
        return StartEmailLoginData(
            startEmailLogin = startEmailLogin!!
        )
    }

    /**
     * Writes one named field and no object start or end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailLoginData) {
        writer.name("startEmailLogin")
        Adapters.adapter(VerificationTokenAdapter, nonNullable = false).toJson(writer, customScalarAdapters, value.startEmailLogin)
    }

    val RESPONSE_NAMES = listOf("startEmailLogin")
}
