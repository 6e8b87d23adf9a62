package app.graphql2

import app.graphql.types.CardProgressType
import app.graphql.types.CardType
import app.graphql.types.StringType
import app.graphql.types.TypeConstants
import app.graphql.types.UrnType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/**
 * Selection sets for looking up a card by its urn together with the viewer's progress on it.
 */
object CardByUrnSelections {
    /**
     * Innermost level: __typename plus whether the viewer has completed the card.
     */
    @JvmField
    val hasCompletedSelections: List<p_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "hasCompleted",
                a_2.p(TypeConstants.defaultSpacing, "hasCompleted", "name", "type"),
                null, emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Middle level: the card's urn and the viewer's progress on it, nested through
     * hasCompletedSelections.
     */
    @JvmField
    val viewerProgressSelections: List<p_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "urn",
                a_2.q(UrnType.dispatchingFactory, "urn", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "viewerProgress",
                r_2.b(CardProgressType.objectType()),
                null,
                emptyList(),
                emptyList(),
                hasCompletedSelections
            )
        )

    /**
     * The argument is named urn but is paired with cardUrn, while the other arguments in this
     * package pair identical strings. Renaming either side breaks that pairing.
     * viewerProgressSelections must stay declared above.
     */
    @JvmField
    val cardByUrnSelections: List<p_2> =
        listOf(
            p_2(
                "cardByUrn",
                r_2.b(CardType.objectType()),
                null,
                emptyList(),
                a_2.i(
                    "urn",
                    a_2.r(
                        "cardUrn",
                        "urn",
                        "name"
                    ), false, false,
                    "arguments"
                ),

                viewerProgressSelections
            )
        )
}
