package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.CompleteActiveRecallSessionPayload
import app.graphql.types.StringType

/**
 * Selections for the completeActiveRecallSession field.
 */
object CompleteActiveRecallSessionOperation {
    
    /**
     * Typename-only selection, so the session payload's own fields are never read.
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
     * Takes a single "input" argument. It depends on typenameSelections above being initialised
     * first, as object properties initialise top to bottom.
     */
    val completeActiveRecallSessionSelections: List<Selection> = listOf(
        FieldNode(
            "completeActiveRecallSession",
            TypeWrappers.list(CompleteActiveRecallSessionPayload.objectFieldType()),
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
