/*
 * Converts between JSON and CourseData2, whose only field, "course", is handed to LessonAdapter
 * wrapped by obj(false) so the nested object is read in place. fromJson keeps looping until
 * selectName gives an index that no branch handles, then builds the result. toJson writes just the
 * key and the nested value and leaves the enclosing object to its caller.
 */
package app.adapter

import app.graphql.CourseData2
import app.graphql.Course3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseWrapperAdapter2 : Adapter<CourseData2> {
    val RESPONSE_NAMES = listOf("course")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseData2 {
        var course: Course3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> course = LessonAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // course!! throws NullPointerException when the response carried no "course" key, so a
        // missing field fails here and not later.
        return CourseData2(
            course = course!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseData2) {
        writer.name("course")
        LessonAdapter.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
}
