/*
 * Maps an object with __typename and verificationToken to StartEmailVerification and back; both
 * fields are required strings, read and written with StringAdapter.
 */
package app.adapter

import app.graphql.StartEmailVerification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationTokenAdapter2 : Adapter<StartEmailVerification> {
    /**
     * Index 0 is __typename and 1 is verificationToken, as selectName reports them to the when
     * below.
     */
    val RESPONSE_NAMES = listOf("__typename", "verificationToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailVerification {
        var __typename: String? = null
        var verificationToken: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> verificationToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking either field leaves its variable null and the !! throws, so no
        // StartEmailVerification is built with a missing token.
        return StartEmailVerification(
                __typename = __typename!!,
                verificationToken = verificationToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailVerification) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The token is written after __typename, keeping list order.
        writer.name("verificationToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
    }
}
