/*
 * Defines the GetProgressByStack query for Apollo's runtime. It holds a stack id plus paging and
 * filter arguments, each wrapped in Optional so that an unset argument can be told apart from an
 * explicit null. Callers build it through the four-argument constructor. Writing the variables is
 * passed to a shared writer, and replies are parsed into StackData by the object adapter that
 * adapter() returns.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StackFieldAdapter
import app.graphql.types.QueryType
import app.graphql.types.ListFilterInput
import app.graphql2.StackFieldSets
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The primary constructor is private, so outside callers can only build this query through the
 * secondary constructor below.
 */
data class GetProgressByStackQuery private constructor(
    val stackId: String,
    val first: Optional<Int?>,
    val last: Optional<Int?>,
    val after: Optional<String?>,
    val before: Optional<String?>,
    val filter: Optional<ListFilterInput?>,
) : Query<app.graphql.StackData> {
    // last and before are always absent
    constructor(
        stackId: String,
        first: Optional<Int?>,
        after: Optional<String?>,
        filter: Optional<ListFilterInput?>,
    ) : this(stackId, first, Optional.Absent, after, Optional.Absent, filter)

    override fun name() = "GetProgressByStack"

    // operation id
    override fun id() = "5c9a74004630069824c268673976a2756656328b609415bce59606fc73eabfdf"

    // operation document
    override fun document() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type()).selections(StackFieldSets.stackSelections).build()
    }

    // writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed on, so writeStackFilterInput decides which of stackId,
        // first, after, filter, last and before become JSON keys and in what order.
        GraphqlInputWriters.writeStackFilterInput(writer, customScalarAdapters, this)
    }

    // response adapter
    override fun adapter(): Adapter<app.graphql.StackData> {
        return StackFieldAdapter.obj(false)
    }

    companion object {
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(9, 0)
    }
}
