package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackQuestionCompletedEventPayloadType

/**
 * Selections for the trackQuestionCompletedEvent field.
 */
object TrackQuestionCompletedEventOperation {
    
    /**
     * Requests only __typename, so the payload's type name is all the response returns.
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
     * Sends a single "input" argument and nests the typename-only selection, which must stay
     * declared above this property.
     */
    val trackQuestionCompletedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackQuestionCompletedEvent",
            TypeWrappers.list(TrackQuestionCompletedEventPayloadType.objectFieldType()),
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
