package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import app.graphql.types.RemoveFromLibraryPayloadType
import app.graphql.types.StringType

/**
 * Selections for the removeFromLibrary field.
 */
object RemoveFromLibraryOperation {
    /**
     * Only __typename is requested. Keep this above removeFromLibrarySelections, which refers to
     * it while the object initialises.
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
     * Takes a single argument named "input". Only the payload's type name comes back.
     */
    val removeFromLibrarySelections: List<Selection> = listOf(
        FieldNode(
            "removeFromLibrary",
            a_2.A(RemoveFromLibraryPayloadType, "removeFromLibrary", "name", "type"),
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
