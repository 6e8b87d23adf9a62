package app.graphql2

import app.graphql.ast.FieldNode
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.types.SetCurrentLibrarySelectionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for the setCurrentLibrarySelection field.
 */
object SetCurrentLibrarySelections {

    /**
     * The payload is read for __typename alone, so callers get the type name and no other field.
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
     * This takes one argument, input, from the input variable. Its payload type is non-null, so a
     * null value does not fit the declared type.
     */
    @JvmField
    val setCurrentLibrarySelectionSelections: List<Selection> = listOf(
        FieldNode(
            "setCurrentLibrarySelection",
            TypeWrappers.notNull(SetCurrentLibrarySelectionPayloadType.type()),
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
