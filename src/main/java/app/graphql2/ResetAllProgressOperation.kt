package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.ResetAllProgressPayloadType
import app.graphql.types.StringType

/**
 * Selections for the resetAllProgress field.
 */
object ResetAllProgressOperation {

    /**
     * Only __typename is asked for, so the caller gets the payload's type name and nothing else.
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
     * The arguments list is empty, so this field is sent with no input at all.
     */
    val resetAllProgressSelections: List<Selection> = listOf(
        FieldNode(
            "resetAllProgress",
            TypeWrappers.list(ResetAllProgressPayloadType.fieldType()),
            null,
            emptyList(),
            emptyList(),
            typenameSelections
        )
    )
}
