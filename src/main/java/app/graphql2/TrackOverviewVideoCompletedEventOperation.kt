/*
 * Builds the compiled selection tree for trackOverviewVideoCompletedEvent, passing the input
 * variable as its one argument and selecting only __typename from the non-null payload it returns.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackOverviewVideoCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the trackOverviewVideoCompletedEvent field.
 */
object TrackOverviewVideoCompletedEventOperation {
    
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    /**
     * The variable name input must match the key under which the request supplies its variables,
     * or the argument has no value to bind to.
     */
    val trackOverviewVideoCompletedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackOverviewVideoCompletedEvent", TrackOverviewVideoCompletedEventPayloadType.objectFieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
