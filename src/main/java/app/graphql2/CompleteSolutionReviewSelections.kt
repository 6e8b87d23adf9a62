package app.graphql2

import app.graphql.ast.FieldNode
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.types.CompleteSolutionReviewSessionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for the completeSolutionReviewSession field.
 */
object CompleteSolutionReviewSelections {

    /**
     * Only __typename is selected, so a successful response carries nothing beyond the payload
     * type name.
     */
    @JvmField
    val typenameSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * The input argument is taken from the variable input. The payload is wrapped as non-null, so
     * a null payload does not match this type.
     */
    @JvmField
    val completeSolutionReviewSessionSelections: List<Selection> = listOf(
        FieldNode(
            "completeSolutionReviewSession",
            TypeWrappers.notNull(CompleteSolutionReviewSessionPayloadType.type()),
            null,
            emptyList(),
            a_2.i(
                "input",
                a_2.r("input", "input", "name"),
                false,
                false,
                "arguments",
            ),
            typenameSelections,
        ),
    )
}
