/*
 * Builds the compiled selection tree for trackQuestionCompletedEvent, sending the input variable
 * and reading back only the __typename of its non-null payload.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackQuestionCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the trackQuestionCompletedEvent field.
 */
object TrackQuestionCompletedEventOperation {
    
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    /**
     * The root field's type is wrapped in notNull, and its only child selection is the __typename
     * list above, which is declared first so it is set before this list is built.
     */
    val trackQuestionCompletedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackQuestionCompletedEvent", TrackQuestionCompletedEventPayloadType.objectFieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
