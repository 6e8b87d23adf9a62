/*
 * Converts the data of the reset-course-progress mutation. Its only field, resetCourseProgress, is
 * handed to ResetProgressResultAdapter inside obj(false) both when reading and when writing.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ResetCourseProgress
import app.graphql.ResetCourseProgressData
import com.apollographql.apollo3.api.obj

object ResetCourseProgressAdapter: JsonAdapter<ResetCourseProgressData> {
    val RESPONSE_NAMES = listOf("resetCourseProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetCourseProgressData {
        var resetCourseProgress: ResetCourseProgress? = null
        // Keys other than resetCourseProgress are skipped, and the loop ends when the object has
        // no more names.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetCourseProgress = ResetProgressResultAdapter.obj(false).fromJson(reader, customScalarAdapters) as ResetCourseProgress
                else -> break
            }
        }
        // A response without resetCourseProgress fails here via !!, so a missing payload surfaces
        // as a NullPointerException.
        return ResetCourseProgressData(
                resetCourseProgress = resetCourseProgress!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetCourseProgressData) {
        writer.name("resetCourseProgress")
        ResetProgressResultAdapter.obj(false).toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.resetCourseProgress)
    }
}
