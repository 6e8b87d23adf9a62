package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StacksAdapter
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.QueryType
import app.graphql2.ConceptFieldSets
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class GetStackConceptDescriptionQuery(
    val courseId: String,
    val first: s0_2,
    val after: s0_2,
    val filter: ListStacksFilterInput,
) : u0_2 {
    companion object {
        /**
         * The pair (9, 0) is fixed per class, so e() returns the same value for every instance.
         */
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(9, 0)
    }

    override fun name(): String = "GetStackConceptDescription"

    override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), listOf(), ConceptFieldSets.root)

    override fun b(): m0_2 = d_2.c(StacksAdapter.type, false)

    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // The whole query goes to the shared writer; filter is a plain ListStacksFilterInput and
        // therefore always present, while first and after are s0_2.
        GraphqlInputWriters.writeCourseFilterInput(writer, customScalarAdapters, this@GetStackConceptDescriptionQuery)
    }

    override fun e(): String = OPERATION_ID.identifier()

    override fun d(): String = "9d2e6bcaf7e277fa99772c1f6737aac402ea5f93409741274fd184901771c1ff"
}
