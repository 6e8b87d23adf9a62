/*
 * Converts the data object that holds a single course to and from CourseData3. fromJson reads the
 * fields of an object the caller has already opened and hands the course value to
 * CourseWithSectionsAdapter. toJson writes the same single name inside an object the caller opens
 * and closes.
 */
package app.adapter

import app.graphql.CourseData3
import app.graphql.CourseWithSections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseAdapter2 : Adapter<CourseData3> {
    val RESPONSE_KEYS = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseData3 {
        var course: CourseWithSections? = null
        while (true) {
            // selectName gives 0 for "course". Any other result, including the -1 returned once no
            // listed name remains, ends the loop. An unlabelled break inside when exits the
            // enclosing while, just as break@loop does elsewhere.
            when (reader.selectName(RESPONSE_KEYS)) {
                // course uses CourseWithSectionsAdapter with the true flag, exactly as toJson does; keep both
                // calls matching.
                0 -> course = CourseWithSectionsAdapter.obj(true).fromJson(reader, customScalarAdapters) as CourseWithSections?
                else -> break
            }
        }
        // A missing or null course makes !! throw NullPointerException, so a response without it
        // fails here instead of yielding a partial object.
        return CourseData3(course = course!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CourseData3
    ) {
        value as CourseData3
        writer.name("course")
        CourseWithSectionsAdapter.obj(true).toJson(writer, customScalarAdapters, value.course)
    }
}
