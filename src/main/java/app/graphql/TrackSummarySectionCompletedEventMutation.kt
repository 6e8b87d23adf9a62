package app.graphql

import app.adapter.TrackSummarySectionCompletedEventAdapter
import app.adapter2.SummarySectionInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackSummarySectionCompletedEventInput
import app.graphql2.TrackSummarySectionCompletedSelections
import app.ui3.CourseSectionsDocument

/**
 * The single variable input is written under the key "input" by c().
 */
data class TrackSummarySectionCompletedEventMutation(
    val input: TrackSummarySectionCompletedEventInput,
) : v6.k0 {
    /**
     * The root entry is named "data" and typed by MutationType. Its selection set comes from
     * TrackSummarySectionCompletedSelections.
     */
    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            MutationType.type(),
            null,
            emptyList(),
            emptyList(),
            TrackSummarySectionCompletedSelections.trackSummarySectionCompletedEventSelections,
        )

    override fun b(): v6.m0_2 = v6.d_2.c(TrackSummarySectionCompletedEventAdapter, false)

    override fun c(
        writer: z6.g_2,
        customScalarAdapters: v6.y_2,
    ) {
        // The key must be written before the value on the next line, so keep this order.
        writer.R0("input")
        // Serialized with SummarySectionInputAdapter, while b() uses
        // TrackSummarySectionCompletedEventAdapter.
        v6.d_2.c(SummarySectionInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun d(): String = "4c0dddc3349112b2d8f022b4eb06057603ac39172252375be28dec18dd290319"

    override fun e(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_NAME = "TrackSummarySectionCompletedEvent"

        /**
         * This uses CourseSectionsDocument rather than OperationIdentifier, which the sibling
         * mutation uses. It is created once per class.
         */
        val documentFormatter =
            CourseSectionsDocument(
                23,
                0,
            )
    }
}
