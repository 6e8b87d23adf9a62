/*
 * Builds the compiled selection tree that Apollo uses to read and cache the
 * completeEmailVerification result, whose non-null payload is read only for its __typename.
 */
package app.graphql2

import app.graphql.types.CompleteEmailVerificationPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the completeEmailVerification field.
 */
object CompleteEmailVerificationOperation {
    
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )
    
    /**
     * The input argument is bound to the operation variable named input, so the request's
     * variables must supply a value under that exact name.
     */
    val completeEmailVerificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("completeEmailVerification", CompleteEmailVerificationPayloadType.notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(typenameSelections).build()
    )
}
