package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardType
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.SolutionCardFeedbackType
import app.graphql.types.SolutionFeedbackChartConnectionType
import app.graphql.types.StringType
import app.graphql.types.UserType
import v6.o_2
import v6.p_2
import v6.r_2
import v6.v_2

/** Compiled selection sets of the viewer progress query with its solution feedback chart. */
object ViewerQuerySelections {
    /**
     * Properties of this object initialize in declaration order, so each list must stay above any
     * list that nests it. Every selection set here starts with __typename, which asks the response
     * to name the concrete type of each object.
     */
    val pageInfoSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            PageInfoFields.fields,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PageInfoFields.fields
        )
    )

    /**
     * The Card fragment draws its fields from ContentItemSelections.selections. That list is
     * passed twice and both uses must stay the same list.
     */
    val cardFragmentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            ContentItemSelections.selections,
            "selections",
            "Card",
            a_2.h("Card", "Card", "typeCondition", "possibleTypes"),
            emptyList(),
            ContentItemSelections.selections
        )
    )

    /**
     * Each feedback node carries three score percentages and a card. The card nests
     * cardFragmentSelections, which is why that list is declared above.
     */
    val nodeSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "oldestScorePercent",
            a_2.p(IntType.type, "oldestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "latestScorePercent",
            a_2.p(IntType.type, "latestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "highestScorePercent",
            a_2.p(IntType.type, "highestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "card",
            r_2.b(CardType.type),
            null,
            emptyList(),
            emptyList(),
            cardFragmentSelections
        )
    )

    /**
     * This is the connection shape: pageInfo for paging, then nodes of SolutionCardFeedbackType.
     * pageInfoSelections is passed both inside the type helper and as the selections, so the two
     * must match.
     */
    val pageNodesSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections
        ),
        p_2(
            "nodes",
            r_2.b(
                r_2.a(
                    r_2.b(
                        SolutionCardFeedbackType.type
                    )
                )
            ),
            null,
            emptyList(),
            emptyList(),
            nodeSelections
        )
    )

    /**
     * solutionFeedbackChart takes the paging arguments after, before, first and last, plus sort.
     * Each argument is read from the variable of the same name. pageNodesSelections is passed
     * twice here too.
     */
    val solutionFeedbackChartSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "solutionFeedbackChart",
            r_2.b(
                SolutionFeedbackChartConnectionType.type
            ),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    o_2("after", a_2.r("after", "after", "name"), false, false),
                    o_2("before", a_2.r("before", "before", "name"), false, false),
                    o_2("first", a_2.r("first", "first", "name"), false, false),
                    o_2("last", a_2.r("last", "last", "name"), false, false),
                    o_2("sort", a_2.r("sort", "sort", "name"), false, false)
                ),
                "arguments",
                pageNodesSelections,
                "selections"
            ),
            pageNodesSelections
        )
    )

    /**
     * The progress field is requested with the clientTimezone and courseUrn arguments. The
     * viewer's id is selected alongside it.
     */
    val progressSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "progress",
            a_2.A(GlobalProgressType.type, "progress", "name", "type"),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    o_2("clientTimezone", a_2.r("clientTimezone", "clientTimezone", "name"), false, false),
                    o_2("courseUrn", a_2.r("courseUrn", "courseUrn", "name"), false, false)
                ),
                "arguments",
                solutionFeedbackChartSelections,
                "selections"
            ),
            solutionFeedbackChartSelections
        )
    )

    /**
     * viewer is the only root field of this query. Everything else hangs below it through
     * progressSelections.
     */
    val viewerSelections: List<p_2> = listOf(
        p_2(
            "viewer",
            r_2.b(
                UserType.type
            ),
            null,
            emptyList(),
            emptyList(),
            progressSelections
        )
    )
}
