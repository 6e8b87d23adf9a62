package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import app.graphql.types.CompleteEmailVerificationPayloadType
import app.graphql.types.StringType

/**
 * Selections for the completeEmailVerification field.
 */
object CompleteEmailVerificationOperation {
    
    /**
     * Only __typename is selected, so the verification payload's own fields never reach the
     * caller.
     */
    val typenameSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    
    /**
     * Takes one argument, "input". It relies on the selection above being declared first, since
     * object properties initialise in order.
     */
    val completeEmailVerificationSelections: List<Selection> = listOf(
        FieldNode(
            "completeEmailVerification",
            a_2.A(CompleteEmailVerificationPayloadType, "completeEmailVerification", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "input",
                a_2.r("input", "input", "name"),
                false,
                false,
                "arguments"
            ),
            typenameSelections
        )
    )
}
