/*
 * Describes the stack query's response: a non-null stack found by the stackId variable, whose
 * fields come from ContentSelections2.itemSelections applied through a Stack fragment after
 * __typename. stackFragmentSelections is declared first because stackFieldSelections holds it, and
 * object properties initialize in source order.
 */
package app.graphql2

import app.graphql.selections.ContentSelections2
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets of the stack query. */
object StackSelections {
    val stackFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Stack", listOf("Stack")).selections(ContentSelections2.itemSelections).build()
    )

    val stackFieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder("stack", StackType.type.notNull()).arguments(a_2.i(
                "id",
                CompiledVariable("stackId"),
                false,
                false,
                "arguments"
            )).selections(stackFragmentSelections).build()
    )
}
