package app.graphql

import app.adapter.DisciplineWrapperAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.SubjectFieldSets
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class SubjectsByDisciplineQuery(
    val disciplineId: String,
    val first: s0_2,
    val after: s0_2,
    val courseFilter: s0_2,
    val subjectFilter: s0_2,
) : u0_2 {
    companion object {
        /**
         * The pair (18, 0) is held in a CardOperationIdentifier; e() returns its identifier().
         */
        val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(18, 0)
    }

    override fun name(): String = "SubjectsByDiscipline"

    override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), listOf(), SubjectFieldSets.root)

    override fun b(): m0_2 = d_2.c(DisciplineWrapperAdapter.type, false)

    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // The writer receives the whole query; disciplineId is the only plain String, and the
        // other four variables are s0_2 values.
        GraphqlInputWriters.writeDisciplineCourseInput(writer, customScalarAdapters, this@SubjectsByDisciplineQuery)
    }

    override fun e(): String = OPERATION_ID.identifier()

    override fun d(): String = "b2982500d3edf0c042153c18c553bdcf6a49a7faaabce9b1ce71a11622ae4bb6"
}
