package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.ResetCourseProgressPayload
import app.graphql.types.StringType

/**
 * Selections for the resetCourseProgress field.
 */
object ResetCourseProgressOperation {
    
    /**
     * Only __typename is requested, so the result carries just the payload type name and no
     * progress data.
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
     * Takes one "input" argument. The selection list above must stay declared first, since object
     * properties initialise in order.
     */
    val resetCourseProgressSelections: List<Selection> = listOf(
        FieldNode(
            "resetCourseProgress",
            TypeWrappers.list(ResetCourseProgressPayload.objectFieldType()),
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
