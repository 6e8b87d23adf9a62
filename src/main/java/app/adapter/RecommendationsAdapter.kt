package app.adapter

import app.graphql.Recommendations
import app.graphql.RecommendationsData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object RecommendationsAdapter : a_2{

    val RESPONSE_KEYS = listOf("recommendations")

    override fun a(
        reader: f_2,
        customScalarAdapters: y_2
    ): Any {
        var recommendations:Recommendations? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                // The nested object is parsed by CoursesListAdapter, so its own required fields
                // fail inside that adapter first.
                0 -> recommendations = d_2.c(CoursesListAdapter, false).a(reader, customScalarAdapters) as Recommendations?
                else -> break@loop
            }
        }
        // A missing or null "recommendations" throws NullPointerException here.
        return RecommendationsData(recommendations!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as RecommendationsData
        writer.R0("recommendations")
        d_2.c(CoursesListAdapter, false).b(writer, customScalarAdapters, value.recommendations)
    }

}
