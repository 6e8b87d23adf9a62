package app.adapter

import app.graphql.CourseData
import app.graphql.Course
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseFieldAdapter : a_2<CourseData> {
    val RESPONSE_NAMES = listOf("course")

    override fun a(reader: f_2, customScalarAdapters: y_2): CourseData {
        var course: Course? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                // Any result other than 0 ends the loop.
                0 -> course = d_2.c(CatalogItemAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // course is required; a missing value throws NullPointerException from the !!.
        return CourseData(
                course = course!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: CourseData) {
        writer.R0("course")
        d_2.c(CatalogItemAdapter, false).b(writer, customScalarAdapters, value.course)
    }
}
