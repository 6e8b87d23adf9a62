package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import selections.CardSelections
import app.graphql.types.CardType
import app.graphql.types.StringType

/**
 * Selections for the card field.
 */
object CardFragments {
    // CardFragment selections
    val cardFragmentSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(
            CardSelections.selections,
            "selections",
            "Card",
            a_2.h("Card", "Card", "typeCondition", "possibleTypes"),
            emptyList(),
            CardSelections.selections
        )
    )

    // Root card selections
    val cardSelections: List<Selection> = listOf(
        FieldNode(
            "card",
            TypeWrappers.list(CardType.fieldType()),
            null,
            emptyList(),
            a_2.i("id", a_2.r("cardId", "id", "name"), false, false, "arguments"),
            cardFragmentSelections
        )
    )
}
