/*
 * Wraps the resetAllProgress response field. fromJson reads it as a ResetAllProgress object
 * through TypenameAdapter3 inside an obj(false) wrapper, and toJson writes it back under the same
 * name through the same wrapper.
 */
package app.adapter

import app.graphql.ResetAllProgress
import app.graphql.ResetAllProgressData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetAllProgressAdapter: Adapter<ResetAllProgressData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetAllProgressData {
        var resetAllProgress: ResetAllProgress? = null
        while (true) {
            // Index 0 is the only known field; any other result of selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetAllProgress = TypenameAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a resetAllProgress field, !! throws NullPointerException, so such a response
        // cannot become ResetAllProgressData.
        return ResetAllProgressData(
            resetAllProgress = resetAllProgress!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetAllProgressData) {
        writer.name("resetAllProgress")
        TypenameAdapter3.obj(false).toJson(writer, customScalarAdapters, value.resetAllProgress)
    }

    val RESPONSE_NAMES = listOf("resetAllProgress")
}
