package app.adapter

import app.graphql.Card
import app.graphql.Recommendations
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CoursesListAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "courses")

    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var courses:List<Card>? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> courses = d_2.a(d_2.c(DataItemAdapter, false)).c(reader, customScalarAdapters) as List<Card>?
                else -> break@loop
            }
        }
        // Both fields are required, so a missing or null one throws NullPointerException.
        return Recommendations(typename = typename!!, courses = courses!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as Recommendations
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("courses")
        // courses is written with the same DataItemAdapter list wrapping and false flag as in a.
        d_2.a(d_2.c(DataItemAdapter, false)).d(writer, customScalarAdapters, value.courses)
    }
}
