package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.IntType
import app.graphql.types.TimeToCompleteType

/**
 * Selections for the estimateCardContentTimeToComplete field.
 */
object EstimateContentTimeOperation {

    /**
     * The estimate is reduced to its seconds value. Add fields here to read more of the result.
     */
    val secondsSelections: List<Selection> = listOf(
        FieldNode(
            "seconds",
            IntType.scalarType(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Keyed by the "cardId" argument. secondsSelections must stay declared above this property,
     * since object properties initialise in order.
     */
    val estimateContentTimeSelections: List<Selection> = listOf(
        FieldNode(
            "estimateCardContentTimeToComplete",
            TypeWrappers.list(TimeToCompleteType.objectType()),
            null,
            emptyList(),
            a_2.i(
                "cardId",
                a_2.r("cardId", "cardId", "name"),
                false,
                false,
                "arguments"
            ),
            secondsSelections
        )
    )
}
