/*
 * Describes, as Apollo compiled selections, a startEmailVerification field that takes an input
 * variable and returns a payload. The only value it selects from that payload is a non-null
 * verificationToken. verificationTokenSelections is declared first because
 * startEmailVerificationSelections reads it while the object initializes.
 */
package app.graphql2

import app.graphql.types.StartEmailVerificationPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection sets for the startEmailVerification mutation.
 */
object Preferences {

    /**
     * Payload selection: __typename plus the token string, both non-null.
     */
    val verificationTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("verificationToken", StringType.type.notNull()).build()
    )

    /**
     * Unlike the other lists shown, its arguments are built by a_2.i from the name input, the
     * input variable, two false flags and the text arguments, not by listOf with CompiledArgument.
     */
    val startEmailVerificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("startEmailVerification", StartEmailVerificationPayloadType.type.notNull()).arguments(a_2.i(
                "input",
                CompiledVariable("input"),
                false,
                false,
                "arguments"
            )).selections(verificationTokenSelections).build()
    )
}
