package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackOverviewVideoCompletedEventPayloadType

/**
 * Selections for the trackOverviewVideoCompletedEvent field.
 */
object TrackOverviewVideoCompletedEventOperation {
    
    /**
     * Only __typename is read from the payload. It must stay above the field that refers to it,
     * since object properties initialise in order.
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
     * Sends one "input" argument and nests the typename-only selection above.
     */
    val trackOverviewVideoCompletedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackOverviewVideoCompletedEvent",
            TypeWrappers.list(TrackOverviewVideoCompletedEventPayloadType.objectFieldType()),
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
