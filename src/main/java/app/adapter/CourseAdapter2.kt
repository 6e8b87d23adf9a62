package app.adapter

import app.graphql.CourseData3
import app.graphql.CourseWithSections
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseAdapter2 : a_2 {
    val RESPONSE_KEYS = listOf("course")

    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var course: CourseWithSections? = null
        while (true) {
            when (reader.F0(RESPONSE_KEYS)) {
                // course uses VideoCompanion with the true flag, exactly as b does; keep both
                // calls matching.
                0 -> course = d_2.c(VideoCompanion, true).a(reader, customScalarAdapters) as CourseWithSections?
                else -> break
            }
        }
        // A missing or null course throws NullPointerException.
        return CourseData3(course = course!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as CourseData3
        writer.R0("course")
        d_2.c(VideoCompanion, true).b(writer, customScalarAdapters, value.course)
    }
}
