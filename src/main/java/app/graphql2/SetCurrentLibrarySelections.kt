/*
 * Describes the response shape for the setCurrentLibrarySelection field, which takes the caller's
 * input variable and reads back only the payload's type name.
 */
package app.graphql2

import app.graphql.types.SetCurrentLibrarySelectionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the setCurrentLibrarySelection field.
 */
object SetCurrentLibrarySelections {

    /**
     * Only __typename is requested, so the payload returns its concrete type and nothing else the
     * caller could read.
     */
    @JvmField
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    )

    /**
     * The input argument comes from an operation variable named input, which every operation using
     * this list has to define.
     */
    @JvmField
    val setCurrentLibrarySelectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("setCurrentLibrarySelection", SetCurrentLibrarySelectionPayloadType.type().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments",
            )).selections(typenameSelections).build(),
    )
}
