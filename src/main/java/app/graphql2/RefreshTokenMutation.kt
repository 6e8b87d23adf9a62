/*
 * Builds the refreshToken mutation: it hands the input variable to the field's input argument and
 * reads back a non-null payload with accessToken and refreshToken, both non-null strings.
 * tokenSelections is declared first because the mutation field nests it.
 */
package app.graphql2

import app.graphql.types.RefreshTokenPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for the refreshToken mutation.
 */
object RefreshTokenMutation {
    @JvmField
    val tokenSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("accessToken", StringType.dispatchingFactory.notNull()).build(),
            CompiledField.Builder("refreshToken", StringType.dispatchingFactory.notNull()).build()
        )

    /**
     * The input argument is passed by name through a_2.i together with the input variable, so the
     * caller supplies the whole request through that one variable.
     */
    @JvmField
    val refreshTokenMutationSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("refreshToken", RefreshTokenPayloadType.objectType().notNull()).arguments(a_2.i(
                    "input",
                    CompiledVariable("input"), false, false,
                    "arguments"
                )).selections(tokenSelections).build()
        )
}
