package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackOverviewVideoProgressUpdatedEventPayloadType

/**
 * Selections for the trackOverviewVideoProgressUpdatedEvent field.
 */
object TrackOverviewVideoProgressUpdatedEventOperation {
    
    /**
     * Only __typename is selected. It must be declared above its user, because object properties
     * initialise top to bottom.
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
     * Takes one argument, "input", and asks for nothing but the payload's type name.
     */
    val trackOverviewVideoProgressUpdatedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackOverviewVideoProgressUpdatedEvent",
            TypeWrappers.list(TrackOverviewVideoProgressUpdatedEventPayloadType.objectFieldType()),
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
