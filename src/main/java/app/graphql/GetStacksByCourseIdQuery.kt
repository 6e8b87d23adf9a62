package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StacksMutationAdapter
import app.graphql.types.QueryType
import app.graphql2.StacksSelections
import app.ui3.CardOperationIdentifier

class GetStacksByCourseIdQuery(
    val courseId: String,
    val first: v6.s0_2,
    val after: v6.s0_2,
    val filter: v6.s0_2
) : v6.u0_2 {
    /**
     * last, before and sort are never constructor arguments and always hold q0_2.b. They stay in
     * equals and hashCode, but equality effectively turns on courseId, first, after and filter.
     */
    val last: v6.s0_2 = v6.q0_2.b

    val before: v6.s0_2 = v6.q0_2.b

    val sort: v6.s0_2 = v6.q0_2.b

    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            StacksSelections.stacksSelections,
        )

    override fun b(): v6.m0_2 =
        v6.d_2.c(StacksMutationAdapter, false)

    /**
     * The whole query is passed to the shared input writer, which reads its arguments from it.
     */
    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        GraphqlInputWriters.writeCourseSortFilterInput(writer, customScalarAdapters, this)
    }

    /**
     * The same fixed string comes back for every instance, whatever the arguments.
     */
    override fun d(): String = "e36ff02e37a7f8ad3bb5a48ea486878501a707a266bb96c14d32aaef58d9f27a"

    override fun e(): String = DEFAULT_PAGE.document()

    override fun hashCode(): Int {
        var result = courseId.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + sort.hashCode()
        return result
    }

    override fun name(): String = "GetStacksByCourseId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStacksByCourseIdQuery) return false
        if (courseId != other.courseId) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (last != other.last) return false
        if (before != other.before) return false
        if (filter != other.filter) return false
        if (sort != other.sort) return false
        return true
    }

    override fun toString(): String =
        "GetStacksByCourseIdQuery(courseId=$courseId, first=$first, after=$after, last=$last, before=$before, filter=$filter, sort=$sort)"

    companion object {
        /**
         * One instance built from (10, 0) is shared by every query, and e() derives its document
         * from it.
         */
        @JvmField
        val DEFAULT_PAGE: CardOperationIdentifier =
            CardOperationIdentifier( 10, 0)
    }
}
