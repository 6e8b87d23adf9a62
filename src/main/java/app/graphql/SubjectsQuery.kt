package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.SubjectsResponseAdapter
import app.graphql.types.QueryType
import app.graphql2.SubjectsSelections
import app.ui3.CourseSectionsDocument
import v6.Adapters

/**
 * Every argument defaults to v6.q0_2.b, so SubjectsQuery() is valid and callers pass only the ones
 * they set.
 */
data class SubjectsQuery(
    val first: v6.s0_2 = v6.q0_2.b, 
    val last: v6.s0_2 = v6.q0_2.b, 
    val after: v6.s0_2 = v6.q0_2.b, 
    val before: v6.s0_2 = v6.q0_2.b, 
    val filter: v6.s0_2 = v6.q0_2.b, 
    val sort: v6.s0_2 = v6.q0_2.b,
    val courseFilter: v6.s0_2 = v6.q0_2.b
    ) : v6.u0_2 {
    override fun a() : v6.p_2 {
        return v6.p_2("data",QueryType.type, null, sn.l0_2.b, sn.l0_2.b,SubjectsSelections.subjectsSelections)
    }

    override fun b() : v6.m0_2 {
        return Adapters.c(SubjectsResponseAdapter.INSTANCE, false)
    }

    override fun c(writer : z6.JsonWriter, customScalarAdapters : v6.CustomScalarAdapters) {
        // Hands the whole query to writeCourseSearchInput, which chooses the variables written
        // from these seven properties.
        GraphqlInputWriters.writeCourseSearchInput(writer, customScalarAdapters, this)
    }

    override fun name() = "Subjects"
    companion object {
        val OPERATION_VERSION = CourseSectionsDocument(0x12, 0)
    }
    override fun e(): String = OPERATION_VERSION.a()
    override fun d(): String = "7ad7d1aed2c07eaf226e88cf34ec4f53120f7d5b38751b99c9760c06213aba96"
}
