/*
 * Maps the "startOnboarding" field to StartOnboardingData and back, with TokenAdapter handling the
 * nested StartOnboarding object in both directions.
 */
package app.adapter

import app.graphql.StartOnboarding
import app.graphql.StartOnboardingData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StartOnboardingAdapter : Adapter<StartOnboardingData> {
    val RESPONSE_NAMES = listOf("startOnboarding")

    /**
     * Collects the single known field by looping over selectName results; any result other than 0
     * ends the loop, and the value is then required by !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartOnboardingData {
        var startOnboarding: StartOnboarding? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startOnboarding = TokenAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StartOnboardingData(
                startOnboarding = startOnboarding!!
        )
    }

    /**
     * Output matches the input shape: one name followed by the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartOnboardingData) {
        writer.name("startOnboarding")
        TokenAdapter.obj(false).toJson(writer, customScalarAdapters, value.startOnboarding)
    }
}
