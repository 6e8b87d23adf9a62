/*
 * Describes the response shape for the trackSummarySectionProgressUpdatedEvent field, which
 * forwards the caller's input variable and reads back only the payload's type name.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the trackSummarySectionProgressUpdatedEvent field.
 */
object TrackSummarySectionProgressSelections {

    /**
     * Only the payload's __typename is requested, so a response tells the caller which payload
     * type came back and nothing more.
     */
    @JvmField
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    )

    /**
     * The input argument is bound to the operation variable input, so operations that use this
     * list must declare a variable with that name.
     */
    @JvmField
    val trackSummarySectionProgressUpdatedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackSummarySectionProgressUpdatedEvent", TrackSummarySectionProgressUpdatedEventPayloadType.type().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments",
            )).selections(typenameSelections).build(),
    )
}
