/*
 * Builds a query that fetches one card by urn and reads its urn and the viewer's non-null progress
 * on it, of which only hasCompleted is taken. The lists are declared innermost first, so each
 * exists before the field that nests it is built: hasCompletedSelections, then
 * viewerProgressSelections, then cardByUrnSelections.
 */
package app.graphql2

import app.graphql.types.CardProgressType
import app.graphql.types.CardType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for looking up a card by its urn together with the viewer's progress on it.
 */
object CardByUrnSelections {
    /**
     * hasCompleted is declared as a non-null Boolean.
     */
    @JvmField
    val hasCompletedSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("hasCompleted", CompiledBooleanType.notNull()).build()
        )

    @JvmField
    val viewerProgressSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("urn", UrnType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("viewerProgress", CardProgressType.objectType().notNull()).selections(hasCompletedSelections).build()
        )

    /**
     * The urn argument is given the cardUrn variable through a_2.i, so the card is chosen by the
     * operation's variables and not by a literal.
     */
    @JvmField
    val cardByUrnSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("cardByUrn", CardType.objectType().notNull()).arguments(a_2.i(
                    "urn",
                    CompiledVariable("cardUrn"), false, false,
                    "arguments"
                )).selections(viewerProgressSelections).build()
        )
}
