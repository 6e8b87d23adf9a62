/*
 * Builds the compiled selection tree that Apollo uses to read and cache the
 * completeActiveRecallSession result. The root list nests the typename list, so only __typename of
 * the non-null payload is selected.
 */
package app.graphql2

import app.graphql.types.CompleteActiveRecallSessionPayload
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the completeActiveRecallSession field.
 */
object CompleteActiveRecallSessionOperation {
    
    /**
     * Must stay above the root list, because object properties initialize in source order and a
     * property declared later would still be null when the root list is built.
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    val completeActiveRecallSessionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("completeActiveRecallSession", CompleteActiveRecallSessionPayload.objectFieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
