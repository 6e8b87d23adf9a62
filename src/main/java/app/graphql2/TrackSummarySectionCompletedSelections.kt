/*
 * Describes the response shape for the trackSummarySectionCompletedEvent field, which passes the
 * caller's input variable as its argument and reads back only the payload's type name.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackSummarySectionCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the trackSummarySectionCompletedEvent field.
 */
object TrackSummarySectionCompletedSelections {

    /**
     * The payload's only selected field is __typename, so a successful response carries no event
     * data, just the returned type.
     */
    @JvmField
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    )

    /**
     * Its single argument, input, reads the operation variable of the same name, so an operation
     * built on these selections must declare it.
     */
    @JvmField
    val trackSummarySectionCompletedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackSummarySectionCompletedEvent", TrackSummarySectionCompletedEventPayloadType.type().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments",
            )).selections(typenameSelections).build(),
    )
}
