/*
 * Builds the compiled selection tree for the trackFlashcardCompletedEvent field, which sends the
 * input variable and reads back only the __typename of its non-null payload.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackFlashcardCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the trackFlashcardCompletedEvent field.
 */
object TrackFlashcardCompletedEventOperation {
    
    /**
     * Holds a single __typename field. The root list reads it during object initialization, so it
     * has to stay declared above that list.
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    val trackFlashcardCompletedEventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackFlashcardCompletedEvent", TrackFlashcardCompletedEventPayloadType.fieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
