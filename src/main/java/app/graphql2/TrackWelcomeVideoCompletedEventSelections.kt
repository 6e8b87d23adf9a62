/*
 * Describes the response of the welcome video completed tracking mutation: the field receives the
 * input variable and selects only __typename from its non-null payload, so the result carries no
 * data beyond the payload's type. typenameSelections must stay above mutationSelections, which
 * reads it during initialization.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackWelcomeVideoCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the welcome video completed tracking mutation. */
object TrackWelcomeVideoCompletedEventSelections {
    val typenameSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build()
    )

    val mutationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("trackWelcomeVideoCompletedEvent", TrackWelcomeVideoCompletedEventPayloadType.type.notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
