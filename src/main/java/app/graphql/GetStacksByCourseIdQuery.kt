/*
 * Describes the GetStacksByCourseId query for the Apollo runtime. A course id plus optional paging
 * and filter arguments make up its variables, rootField gives the selection set under "data", and
 * adapter parses the reply into StacksByCourseIdData. serializeVariables hands the whole query
 * object to GraphqlInputWriters, so the variable JSON is built there from these properties. The
 * document text comes from the shared DEFAULT_PAGE identifier.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StacksMutationAdapter
import app.graphql.types.QueryType
import app.graphql2.StacksSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent and Optional.Present(null) are different values, so choosing one or the other
 * for first, after or filter gives queries that are unequal and hash differently.
 */
class GetStacksByCourseIdQuery(
    val courseId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>,
    val filter: Optional<app.graphql.types.ListStacksFilterInput?>
) : Query<StacksByCourseIdData> {
    /**
     * last, before and sort are never constructor arguments and always hold Optional.Absent. They stay in
     * equals and hashCode, but equality effectively turns on courseId, first, after and filter.
     */
    val last: Optional<Int?> = Optional.Absent

    val before: Optional<String?> = Optional.Absent

    val sort: Optional<app.graphql.types.ListStacksSortOrder?> = Optional.Absent

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type()).selections(StacksSelections.stacksSelections).build()

    /**
     * obj(false) wraps the generated adapter as an unbuffered object adapter for the response.
     */
    override fun adapter(): Adapter<StacksByCourseIdData> =
        StacksMutationAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GraphqlInputWriters.writeCourseSortFilterInput(writer, customScalarAdapters, this)
    }

    /**
     * A constant id string, returned unchanged for every instance whatever its arguments are.
     */
    override fun id(): String = "e36ff02e37a7f8ad3bb5a48ea486878501a707a266bb96c14d32aaef58d9f27a"

    override fun document(): String = DEFAULT_PAGE.document()

    /**
     * Folds the seven properties in declared order with multiplier 31, wrapping on overflow. For
     * example, a courseId hash h becomes 31*h + first.hashCode() after the second step, so
     * reordering these lines changes every hash.
     */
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
        @JvmField
        val DEFAULT_PAGE: CardOperationIdentifier =
            CardOperationIdentifier( 10, 0)
    }
}
