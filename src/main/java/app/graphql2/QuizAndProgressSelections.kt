package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardType
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.QuizCardFeedbackType
import app.graphql.types.QuizFeedbackChartConnectionType
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.o_2
import v6.p_2
import v6.r_2
import v6.v_2

/**
 * Selection sets for the viewer's progress and quiz feedback chart.
 */
object QuizAndProgressSelections {

    /**
     * __typename plus a PageInfo fragment, whose type condition and possible types both name only
     * PageInfo. PageInfoFields.fields is passed twice to a_2.l, and both uses must stay the same
     * list.
     */
    @JvmField
    val pageInfoSelections: List<v_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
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
     * Same shape as pageInfoSelections, but the Card fields come from
     * ContentItemSelections.selections. That list is likewise passed twice to a_2.l.
     */
    @JvmField
    val cardSelections: List<v_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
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
     * Fields of each node: three integer score percentages (oldest, latest, highest) and the card
     * itself. Must stay above nodesSelections, which reads it during initialization.
     */
    @JvmField
    val cardFieldSelections: List<p_2> =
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
                "oldestScorePercent",
                a_2.p(IntType.assetType, "oldestScorePercent", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "latestScorePercent",
                a_2.p(IntType.assetType, "latestScorePercent", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "highestScorePercent",
                a_2.p(IntType.assetType, "highestScorePercent", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "card",
                r_2.b(CardType.objectType()),
                null,
                emptyList(),
                emptyList(),
                cardSelections
            )
        )

    /**
     * One connection page: pageInfo plus nodes, with each node selected through
     * cardFieldSelections. pageInfoSelections appears both inside the a_2.o call and as the
     * sub-selection list, so change both together.
     */
    @JvmField
    val nodesSelections: List<p_2> =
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
                "pageInfo",
                a_2.o(PageInfoType, "pageInfo", "name", "type", pageInfoSelections, "selections"),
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
                            QuizCardFeedbackType.objectType()
                        )
                    )
                ),
                null,
                emptyList(),
                emptyList(),
                cardFieldSelections
            )
        )

    /**
     * quizFeedbackChart takes five arguments (after, before, first, last and sort), each paired
     * with a name of the same spelling. nodesSelections is given both to a_2.j and as the field's
     * own sub-selections, so the two must remain the same list.
     */
    @JvmField
    val quizFeedbackChartSelections: List<p_2> =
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
                "quizFeedbackChart",
                a_2.A(QuizFeedbackChartConnectionType, "quizFeedbackChart", "name", "type"),
                null,
                emptyList(),
                a_2.j(
                    arrayOf(
                        o_2(
                            "after",
                            a_2.r(
                                "after",
                                "after",
                                "name"
                            ), false, false
                        ),
                        o_2(
                            "before",
                            a_2.r(
                                "before",
                                "before",
                                "name"
                            ), false, false
                        ),
                        o_2(
                            "first",
                            a_2.r(
                                "first",
                                "first",
                                "name"
                            ), false, false
                        ),
                        o_2(
                            "last",
                            a_2.r(
                                "last",
                                "last",
                                "name"
                            ), false, false
                        ),
                        o_2(
                            "sort",
                            a_2.r(
                                "sort",
                                "sort",
                                "name"
                            ), false, false
                        )
                    ),
                    "arguments",
                    nodesSelections,
                    "selections"
                ),

                nodesSelections
            )
        )

    /**
     * Full path: viewer → progress(clientTimezone, courseUrn) → quizFeedbackChart(after, before,
     * first, last, sort) → pageInfo and nodes → card. As with quizFeedbackChart, the child list is
     * passed twice and both uses must agree.
     */
    @JvmField
    val progressSelections: List<p_2> =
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
                "id",
                a_2.n(IdType.dispatchingFactory, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "progress",
                a_2.A(GlobalProgressType, "progress", "name", "type"),
                null,
                emptyList(),
                a_2.j(
                    arrayOf(
                        o_2("clientTimezone", a_2.r("clientTimezone", "clientTimezone", "name"), false, false),
                        o_2("courseUrn", a_2.r("courseUrn", "courseUrn", "name"), false, false)
                    ),
                    "arguments",
                    quizFeedbackChartSelections,
                    "selections"
                ),

                quizFeedbackChartSelections
            )
        )

    /**
     * Root of this file. Declared last because it reads progressSelections, and every list above
     * reads only lists declared before it.
     */
    @JvmField
    val viewerSelections: List<p_2> =
        listOf(
            p_2("viewer", r_2.b(UserType.objectType()), null, emptyList(), emptyList(), progressSelections)
        )
}
