package app.graphql2

import app.graphql.types.RefreshTokenPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/**
 * Selection sets for the refreshToken mutation.
 */
object RefreshTokenMutation {
    /**
     * Payload fields: accessToken and refreshToken, both read as strings, after __typename.
     */
    @JvmField
    val tokenSelections: List<p_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "accessToken",
                a_2.m(StringType.dispatchingFactory, "accessToken", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "refreshToken",
                a_2.m(StringType.dispatchingFactory, "refreshToken", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * The mutation field and the payload's inner field share the name refreshToken but sit at
     * different levels. This outer one takes the input argument, and the inner one lives in
     * tokenSelections.
     */
    @JvmField
    val refreshTokenMutationSelections: List<p_2> =
        listOf(
            p_2(
                "refreshToken",
                r_2.b(RefreshTokenPayloadType.objectType()),
                null,
                emptyList(),
                a_2.i(
                    "input",
                    a_2.r(
                        "input",
                        "input",
                        "name"
                    ), false, false,
                    "arguments"
                ),

                tokenSelections
            )
        )
}
