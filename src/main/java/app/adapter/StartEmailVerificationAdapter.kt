package app.adapter

import app.graphql.StartEmailVerification
import app.graphql.StartEmailVerificationData

/**
 * Holds the single root field of the startEmailVerification result.
 */
object StartEmailVerificationAdapter: JsonAdapter<StartEmailVerificationData> {
    val RESPONSE_NAMES = listOf("startEmailVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailVerificationData {
        var startEmailVerification: StartEmailVerification? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // VerificationTokenAdapter2 parses the nested object. This adapter only forwards
                // it.
                0 -> startEmailVerification = Adapters.objectAdapter(VerificationTokenAdapter2,
                        false).fromJson(reader, customScalarAdapters) as StartEmailVerification
                else -> break
            }
        }
        // A missing or null result throws here instead of producing empty data.
        return StartEmailVerificationData(
                startEmailVerification = startEmailVerification!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailVerificationData) {
        writer.name("startEmailVerification")
        Adapters.objectAdapter(VerificationTokenAdapter2,
                false).toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.startEmailVerification)
    }
}
