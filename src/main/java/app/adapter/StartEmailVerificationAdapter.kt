/*
 * Converts the data of the start-email-verification mutation. Its single startEmailVerification
 * field is read and written through VerificationTokenAdapter2 wrapped in obj(false), which handles
 * the enclosing object.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StartEmailVerification
import app.graphql.StartEmailVerificationData
import com.apollographql.apollo3.api.obj

object StartEmailVerificationAdapter: JsonAdapter<StartEmailVerificationData> {
    val RESPONSE_NAMES = listOf("startEmailVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailVerificationData {
        var startEmailVerification: StartEmailVerification? = null
        // selectName skips unknown keys and reports no match at the object's end, which exits the
        // loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startEmailVerification = VerificationTokenAdapter2.obj(false).fromJson(reader, customScalarAdapters) as StartEmailVerification
                else -> break
            }
        }
        // startEmailVerification is required, and if the key was missing the !! throws instead of
        // building empty data.
        return StartEmailVerificationData(
                startEmailVerification = startEmailVerification!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailVerificationData) {
        writer.name("startEmailVerification")
        VerificationTokenAdapter2.obj(false).toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.startEmailVerification)
    }
}
