package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerDataAdapter
import app.graphql.types.QueryType
import app.graphql2.ViewerSelections2
import app.ui3.CardOperationIdentifier

/**
 * The paging variables first, after, last and before are typed v6.s0_2. clientTimezone and sort
 * are typed v6.r0_2.
 */
data class FlashFeedbackChartQuery(
    val clientTimezone: v6.r0_2,
    val courseUrn: v6.s0_2,
    val first: v6.s0_2,
    val after: v6.s0_2,
    val last: v6.s0_2,
    val before: v6.s0_2,
    val sort: v6.r0_2,
) : v6.u0_2 {
    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            ViewerSelections2.viewerFieldSelections,
        )

    override fun b(): v6.m0_2 = v6.d_2.c(ViewerDataAdapter, false)

    override fun c(
        writer: z6.g_2,
        customScalarAdapters: v6.y_2,
    ) {
        // One shared helper receives this whole query, so a field added here is sent only if that
        // helper writes it.
        GraphqlInputWriters.writeCourseTimezonePageInput(writer, customScalarAdapters, this)
    }

    override fun d(): String = "0dffca21381c72114d03b7b73c929b00dc7c6fe8c4e89c1f94b5c01e6fb4809e"

    override fun e(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        /**
         * Unlike the sibling operations, this name starts lowercase, and name() returns it
         * verbatim.
         */
        const val OPERATION_NAME: String = "flashFeedbackChart"

        val documentFormatter =
            CardOperationIdentifier(
                8,
                0,
            )
    }
}
