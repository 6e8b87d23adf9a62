package app.graphql

import app.adapter.RecommendationsAdapter
import app.adapter2.ContentInputAdapter
import app.graphql.types.QueryType
import app.graphql.types.RecommendationsInput
import app.graphql2.TitleFragments
import app.operation.OperationIdentifier

class RelatedTitlesQuery(
    val input: RecommendationsInput
) : v6.u0_2 {
    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            TitleFragments.recommendationsSelections,
        )

    override fun b(): v6.m0_2 =
        v6.d_2.c(RecommendationsAdapter, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The field name is written before its value is serialized.
        writer.R0("input")
        v6.d_2.c(ContentInputAdapter, false).b(
            writer, customScalarAdapters, input
        )
    }

    override fun d(): String = "fed7f612db16d78f0ea6e28e0592fc5d7342a0bc38b4d182eac5a872d837893a"

    override fun e(): String = OPERATION_IDENTIFIER.document()

    /**
     * Equality and hash depend only on input, so equal inputs give interchangeable queries.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun name(): String = "RelatedTitles"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedTitlesQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun toString(): String =
        "RelatedTitlesQuery(input=$input)"

    /**
     * One identifier built from (12, 0) is shared across all instances and backs e().
     */
    companion object {
        @JvmField
        val OPERATION_IDENTIFIER: OperationIdentifier =
            OperationIdentifier(12, 0)
    }
}
