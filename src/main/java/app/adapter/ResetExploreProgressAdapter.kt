/*
 * Wraps the "resetExploreProgress" field of a response into ResetExploreProgressData and back,
 * leaving the nested object to TypeNameAdapter through obj(false).
 */
package app.adapter

import app.graphql.ResetExploreProgress
import app.graphql.ResetExploreProgressData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetExploreProgressAdapter : Adapter<ResetExploreProgressData> {
    val RESPONSE_NAMES = listOf("resetExploreProgress")

    /**
     * Reads names until selectName gives something other than 0; if the name appears twice, the
     * last value wins, since each match overwrites resetExploreProgress.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetExploreProgressData {
        var resetExploreProgress: ResetExploreProgress? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetExploreProgress = TypeNameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ResetExploreProgressData(
                resetExploreProgress = resetExploreProgress!!
        )
    }

    /**
     * The enclosing object is not begun here, so the caller must open and close it around this
     * name and value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetExploreProgressData) {
        writer.name("resetExploreProgress")
        TypeNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.resetExploreProgress)
    }
}
