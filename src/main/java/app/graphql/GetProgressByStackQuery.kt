package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StackFieldAdapter
import app.graphql.types.QueryType
import app.graphql2.StackFieldSets
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.q0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * The full constructor is private, so callers can only page forward with first and after, never
 * with last or before.
 */
data class GetProgressByStackQuery private constructor(
    val stackId: String,
    val first: s0_2<Int>,
    val last: s0_2<Int>,
    val after: s0_2<String>,
    val before: s0_2<String>,
    val filter: s0_2<StackFilterInput>,
) : u0_2 {
    // last and before are always absent
    constructor(
        stackId: String,
        first: s0_2<Int>,
        after: s0_2<String>,
        filter: s0_2<StackFilterInput>,
    ) : this(stackId, first, q0_2, after, q0_2, filter)

    override fun name() = "GetProgressByStack"

    // operation id
    override fun d() = "5c9a74004630069824c268673976a2756656328b609415bce59606fc73eabfdf"

    // operation document
    override fun e() = OPERATION_DEFINITION.document()

    // root field
    override fun a(): p_2 {
        return p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            StackFieldSets.rootSelections,
        )
    }

    // writes the variables
    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // All variables are written by a shared writer that receives this whole query, so a
        // variable added here must also be handled there.
        GraphqlInputWriters.writeStackFilterInput(writer, customScalarAdapters, this)
    }

    // response adapter
    override fun b(): m0_2 {
        return d_2.c(StackFieldAdapter, false)
    }

    companion object {
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(9, 0)
    }
}
