/*
 * Wraps one optional "seconds" integer as EstimateCardContentTimeToComplete. Nothing here is
 * forced with !!: NullableIntAdapter accepts a JSON null, and if the key is absent the local stays
 * null, so both cases yield seconds = null. toJson writes such a null back as a JSON null under
 * "seconds", so an absent key and an explicit null come out the same.
 */
package app.adapter

import app.graphql.EstimateCardContentTimeToComplete
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SecondsAdapter : Adapter<EstimateCardContentTimeToComplete> {
    val RESPONSE_NAMES = listOf("seconds")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimateCardContentTimeToComplete {
        var seconds: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> seconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EstimateCardContentTimeToComplete(
            seconds = seconds
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EstimateCardContentTimeToComplete) {
        writer.name("seconds")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
