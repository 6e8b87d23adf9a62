/*
 * Builds the compiled selection tree for estimateCardContentTimeToComplete, keyed by the cardId
 * variable, and selects only the seconds count from the non-null time object.
 */
package app.graphql2

import app.graphql.types.IntType
import app.graphql.types.TimeToCompleteType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the estimateCardContentTimeToComplete field.
 */
object EstimateContentTimeOperation {

    /**
     * Unlike the root field, seconds has no notNull wrapper, so the response may hold null for it.
     */
    val secondsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("seconds", IntType.scalarType()).build()
    )

    val estimateContentTimeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("estimateCardContentTimeToComplete", TimeToCompleteType.objectType().notNull()).arguments(a_2.i(
                "cardId",
                CompiledVariable("cardId"),
                false,
                false,
                "arguments"
            )).selections(secondsSelections).build()
    )
}
