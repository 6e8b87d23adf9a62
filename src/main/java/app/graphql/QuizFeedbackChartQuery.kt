package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerAdapter5
import app.graphql.types.QueryType
import app.graphql2.QuizAndProgressSelections
import app.ui3.CardOperationIdentifier
import v6.Adapters

/**
 * No parameter has a default, so every caller supplies all seven values, including first, last,
 * after and before together.
 */
data class QuizFeedbackChartQuery(
    val clientTimezone: v6.r0_2, 
    val courseUrn: v6.s0_2, 
    val first: v6.s0_2, 
    val after: v6.s0_2, 
    val last: v6.s0_2, 
    val before: v6.s0_2, 
    val sort: v6.r0_2
    ) : v6.u0_2 {
    override fun a() : v6.p_2 {
        return v6.p_2("data",QueryType.type, null, sn.l0_2.b, sn.l0_2.b,QuizAndProgressSelections.viewerSelections)
    }

    override fun b() : v6.m0_2 {
        return Adapters.c(ViewerAdapter5.INSTANCE, false)
    }

    override fun c(writer : z6.JsonWriter, customScalarAdapters : v6.CustomScalarAdapters) {
        // Passes the whole query object; writeCoursePageSortInput decides which of these
        // properties become variables.
        GraphqlInputWriters.writeCoursePageSortInput(writer, customScalarAdapters, this)
    }

    override fun name() = "quizFeedbackChart"
    companion object {
        val OPERATION_VERSION = CardOperationIdentifier(0xB, 0)
    }
    override fun e(): String = OPERATION_VERSION.a()
    override fun d(): String = "f0d4464ca1100c109bf86fb2c4cc796084bddcf50d430111520eac7dd7fced08"
}
