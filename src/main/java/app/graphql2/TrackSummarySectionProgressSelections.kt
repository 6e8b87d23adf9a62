package app.graphql2

import app.graphql.ast.FieldNode
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackSummarySectionProgressUpdatedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for the trackSummarySectionProgressUpdatedEvent field.
 */
object TrackSummarySectionProgressSelections {

    /**
     * Just __typename is selected, so the response only confirms which payload type came back.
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
     * The input argument comes from the variable named input. The payload is declared non-null, so
     * a null payload does not conform to the selected type.
     */
    @JvmField
    val trackSummarySectionProgressUpdatedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackSummarySectionProgressUpdatedEvent",
            TypeWrappers.notNull(TrackSummarySectionProgressUpdatedEventPayloadType.type()),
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
