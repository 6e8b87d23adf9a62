package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackFlashcardCompletedEventPayloadType

/**
 * Selections for the trackFlashcardCompletedEvent field.
 */
object TrackFlashcardCompletedEventOperation {
    
    /**
     * Only __typename is selected, so the response carries the payload's type name and no other
     * data. Declared first because object properties initialise in textual order.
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
     * Takes one argument, "input", and nests the typename-only selection above.
     */
    val trackFlashcardCompletedEventSelections: List<Selection> = listOf(
        FieldNode(
            "trackFlashcardCompletedEvent",
            TypeWrappers.list(TrackFlashcardCompletedEventPayloadType.fieldType()),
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
