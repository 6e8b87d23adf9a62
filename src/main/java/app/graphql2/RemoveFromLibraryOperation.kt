/*
 * Builds the compiled selection tree that Apollo uses to read and cache the removeFromLibrary
 * result, taking only __typename from the non-null payload.
 */
package app.graphql2

import app.graphql.types.RemoveFromLibraryPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the removeFromLibrary field.
 */
object RemoveFromLibraryOperation {
    /**
     * Declared first because object properties initialize top to bottom, and the root list below
     * reads this one while it is being built.
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )

    val removeFromLibrarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("removeFromLibrary", RemoveFromLibraryPayloadType.notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
