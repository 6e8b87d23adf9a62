package app.graphql2

import app.graphql.selections.ContentItemSelections as CardSelections
import app.graphql.types.CardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the card field.
 */
object CardFragments {
    // CardFragment selections
    val cardFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledFragment.Builder("Card", listOf("Card")).selections(CardSelections.selections).build()
    )

    // Root card selections
    val cardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("card", CardType.fieldType().list()).arguments(a_2.i("id", CompiledVariable("cardId"), false, false, "arguments")).selections(cardFragmentSelections).build()
    )
}
