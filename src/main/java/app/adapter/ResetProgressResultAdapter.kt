/*
 * Reads and writes the reset-course-progress payload, which carries only its __typename. When
 * called from ResetCourseProgressAdapter, obj(false) opens and closes the object around these
 * calls.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ResetCourseProgress
import com.apollographql.apollo3.api.StringAdapter

object ResetProgressResultAdapter: JsonAdapter<ResetCourseProgress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetCourseProgress {
        var __typename: String? = null
        // Any field other than __typename is skipped, so extra payload fields are ignored here.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload without __typename makes the !! throw.
        return ResetCourseProgress(
                __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetCourseProgress) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
    }
}
