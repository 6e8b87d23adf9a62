/*
 * Builds the compiled selection tree that Apollo uses to read and cache the resetCourseProgress
 * result, selecting only __typename from its non-null payload.
 */
package app.graphql2

import app.graphql.types.ResetCourseProgressPayload
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the resetCourseProgress field.
 */
object ResetCourseProgressOperation {
    
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    /**
     * The input argument refers to the operation variable named input. The payload type comes from
     * objectFieldType, and notNull declares the payload itself non-nullable.
     */
    val resetCourseProgressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("resetCourseProgress", ResetCourseProgressPayload.objectFieldType().notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
