package app.graphql

import app.adapter2.SearchInputAdapter
import app.adapter.SearchQueryAdapter
import app.graphql.types.ContentQuery
import app.graphql.types.QueryType
import app.graphql2.SearchCoursesSelections
import app.ui3.CourseSectionsDocument
import v6.Adapters

/**
 * The only variable is input, carried as a ContentQuery and serialized by SearchInputAdapter.
 */
data class SearchCoursesQuery(
    val input: ContentQuery
    ) : v6.u0_2 {
    override fun a() : v6.p_2 {
        return v6.p_2("data",QueryType.type, null, sn.l0_2.b, sn.l0_2.b,SearchCoursesSelections.searchSelections)
    }

    override fun b() : v6.m0_2 {
        return Adapters.c(SearchQueryAdapter.INSTANCE, false)
    }

    override fun c(writer : z6.JsonWriter, customScalarAdapters : v6.CustomScalarAdapters) {
        // The variable name is written before the adapter writes its value; keep these two calls
        // in this order.
        writer.R0("input")
        Adapters.c(SearchInputAdapter.INSTANCE, false).b(writer, customScalarAdapters, input)
    }
    override fun e(): String = OPERATION_VERSION.a()
    override fun d(): String = "8e8653f95b7c07b1c5958f9cd932ebf68b59728af930cb43ef841db18b5a36ad"
    override fun name() = "SearchCourses"

    companion object {
        val OPERATION_VERSION = CourseSectionsDocument(0xD, 0)
    }
}
