package app.graphql2

import app.graphql.types.LoadPageContinuation
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.FieldNode
import compiled.Selection

/**
 * Compiled selection sets for the startEmailVerification mutation.
 */
object Preferences {

    /**
     * Only verificationToken is read back, beside __typename.
     */
    val verificationTokenSelections: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        FieldNode(
            "verificationToken", a_2.m(StringType.type, "verificationToken", "name", "type"),
            null, emptyList(), emptyList(), emptyList()
        )
    )

    /**
     * The whole mutation input is bound to the single variable named input, so its shape lives in
     * that value rather than in this selection.
     */
    val startEmailVerificationSelections: List<Selection> = listOf(
        FieldNode(
            "startEmailVerification",
            a_2.A(LoadPageContinuation.type, "startEmailVerification", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "input",
                a_2.r("input", "input", "name"),
                false,
                false,
                "arguments"
            ),
            verificationTokenSelections
        )
    )
}
