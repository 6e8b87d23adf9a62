/*
 * Maps the response object whose one field is "course" to CourseData and back, passing the nested
 * course object to CatalogItemAdapter in both directions.
 */
package app.adapter

import app.graphql.CourseData
import app.graphql.Course
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseFieldAdapter : Adapter<CourseData> {
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseData {
        var course: Course? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps CatalogItemAdapter so the nested course value is handled as its
                // own JSON object.
                0 -> course = CatalogItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "course" never appeared, course is still null here and the !! throws instead of
        // building CourseData.
        return CourseData(
                course = course!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseData) {
        writer.name("course")
        CatalogItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
}
