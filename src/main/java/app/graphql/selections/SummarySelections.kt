/*
 * Defines the selection for an object that carries an id and a non-null list of summary items,
 * reusing SummaryItemSelections for the fields of each item. summaryItemFragments is declared
 * first because summaryItems() reads it while summaryItemsSelections is being initialized.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.SummaryItemType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SummarySelections {
    // Inline fragment on SummaryItem
    val summaryItemFragments = listOf<CompiledSelection>(
      __typename(),
      a_2.l(
        SummaryItemSelections.summaryItemSelections,
        "selections",
        "SummaryItem",
        listOf("SummaryItem"),
        emptyList(),
        SummaryItemSelections.summaryItemSelections,
      ),
    )

    /**
     * Like SummaryItemSelections.summaryItemSelections, this list selects no __typename at its own
     * level. Only the nested item list selects it.
     */
    val summaryItemsSelections = listOf(
      id(),
      summaryItems(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    // Non-null list of non-null summary items
    private fun summaryItems(): CompiledField = CompiledField.Builder("summaryItems", SummaryItemType.type.notNull().list().notNull()).selections(summaryItemFragments).build()
}
