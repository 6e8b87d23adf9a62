/*
 * Describes the response shape for the completeSolutionReviewSession field, which takes the
 * caller's input variable and reads back only the payload's type name.
 */
package app.graphql2

import app.graphql.types.CompleteSolutionReviewSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the completeSolutionReviewSession field.
 */
object CompleteSolutionReviewSelections {

    /**
     * This selects no payload data, so the response only confirms that the call returned a payload
     * and which concrete type it has.
     */
    @JvmField
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    )

    /**
     * The input argument is bound to an operation variable named input, so any operation that uses
     * these selections must declare that variable.
     */
    @JvmField
    val completeSolutionReviewSessionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("completeSolutionReviewSession", CompleteSolutionReviewSessionPayloadType.type().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments",
            )).selections(typenameSelections).build(),
    )
}
