package app.graphql2

import app.graphql.ast.FieldNode
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackSummarySectionCompletedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for the trackSummarySectionCompletedEvent field.
 */
object TrackSummarySectionCompletedSelections {

    /**
     * Only __typename is read from the payload, so the response confirms the payload type and
     * carries no other data.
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
     * Its single argument, input, is bound to the variable of the same name. The payload type is
     * non-null, so a null result does not conform.
     */
    @JvmField
    val trackSummarySectionCompletedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackSummarySectionCompletedEvent",
            TypeWrappers.notNull(TrackSummarySectionCompletedEventPayloadType.type()),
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
