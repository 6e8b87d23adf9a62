package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.ActiveRecallFeedbackChartConnectionType
import app.graphql.types.CardType
import app.graphql.types.FlashCardFeedbackType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.UserType
import app.graphql.types.GlobalProgressType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers

/**
 * Compiled selection sets for the viewer's progress and active recall feedback chart.
 */
object AppState {

    /**
     * cardFragment and this list are referenced by the declarations below. Object properties
     * initialise top to bottom, so both must stay above their users.
     */
    val pageInfoFragment: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        a_2.l(
            PageInfoFields.pageInfoSelections,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PageInfoFields.pageInfoSelections
        )
    )

    /**
     * Card fields come from ContentItemSelections.cardSelections and apply only where the type
     * condition is Card.
     */
    val cardFragment: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        a_2.l(
            ContentItemSelections.cardSelections,
            "selections",
            "Card",
            a_2.h("Card", "Card", "typeCondition", "possibleTypes"),
            emptyList(),
            ContentItemSelections.cardSelections
        )
    )

    /**
     * One feedback entry holds three score percentages as Int fields, plus the non-null card they
     * belong to.
     */
    val cardNodeSelections: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        FieldNode(
            "oldestScorePercent",
            a_2.p(IntType.type, "oldestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldNode(
            "latestScorePercent",
            a_2.p(IntType.type, "latestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldNode(
            "highestScorePercent",
            a_2.p(IntType.type, "highestScorePercent", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldNode(
            "card", TypeWrappers.notNull(CardType.type), null, emptyList(), emptyList(),
            cardFragment
        )
    )

    /**
     * The chart uses nodes rather than edges, so items carry no cursors. Moving between pages
     * relies on the pageInfo selection alone.
     */
    val nodesConnectionSelections: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        FieldNode(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoFragment, "selections"),
            null,
            emptyList(),
            emptyList(),
            pageInfoFragment
        ),
        FieldNode(
            "nodes",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(FlashCardFeedbackType.type))),
            null,
            emptyList(),
            emptyList(),
            cardNodeSelections
        )
    )

    /**
     * These variables are unprefixed (after, first, sort and so on). This is the only paged
     * connection in the operation; a second one would need distinct names, since variables are
     * shared by the whole operation.
     */
    val activeRecallChartSelections: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        FieldNode(
            "activeRecallFeedbackChart",
            TypeWrappers.notNull(ActiveRecallFeedbackChartConnectionType.type),
            null,
            emptyList(),
            a_2.j(arrayOf(
                Argument("after", a_2.r("after", "after", "name"), false, false),
                Argument("before", a_2.r("before", "before", "name"), false, false),
                Argument("first", a_2.r("first", "first", "name"), false, false),
                Argument("last", a_2.r("last", "last", "name"), false, false),
                Argument("sort", a_2.r("sort", "sort", "name"), false, false)
            ), "arguments", nodesConnectionSelections, "selections"),
            nodesConnectionSelections
        )
    )

    /**
     * progress takes clientTimezone and courseUrn as variables. The chart is reached only through
     * progress, so both must be supplied in the same request as the chart's paging variables.
     */
    val progressSelections: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        FieldNode(
            "id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(),
            emptyList(), emptyList()
        ),
        FieldNode(
            "progress",
            a_2.A(GlobalProgressType.type, "progress", "name", "type"),
            null,
            emptyList(),
            a_2.j(arrayOf(
                Argument(
                    "clientTimezone",
                    a_2.r("clientTimezone", "clientTimezone", "name"),
                    false,
                    false
                ),
                Argument(
                    "courseUrn",
                    a_2.r("courseUrn", "courseUrn", "name"),
                    false,
                    false
                )
            ), "arguments", activeRecallChartSelections, "selections"),
            activeRecallChartSelections
        )
    )

    /**
     * Root selection. viewer is non-null, and every other list in this object sits beneath it.
     */
    val viewerFieldSelections: List<Selection> = listOf(
        FieldNode(
            "viewer", TypeWrappers.notNull(UserType.type), null, emptyList(), emptyList(),
            progressSelections
        )
    )
}
