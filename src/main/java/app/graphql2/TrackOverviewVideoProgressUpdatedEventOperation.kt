/*
 * Builds the compiled selection tree for trackOverviewVideoProgressUpdatedEvent, made of one
 * non-null payload field with one argument fed from the input variable and only __typename
 * selected beneath it.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the trackOverviewVideoProgressUpdatedEvent field.
 */
object TrackOverviewVideoProgressUpdatedEventOperation {
    
    /**
     * The root list below embeds this list by reference during object initialization, so this
     * declaration must stay above it.
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    val trackOverviewVideoProgressUpdatedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackOverviewVideoProgressUpdatedEvent", TrackOverviewVideoProgressUpdatedEventPayloadType.objectFieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
