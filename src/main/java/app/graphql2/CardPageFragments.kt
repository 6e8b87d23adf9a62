package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.Argument
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.selections.ContentSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardContentConnectionType
import app.graphql.types.CardType
import app.graphql.types.ContentEdgeType
import types.ContentType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType

/**
 * Selections for the card field and its paged contents.
 */
object CardPageFragments {
    // PageInfo selections
    val pageInfoSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(
            PageInfoFields.fields,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PageInfoFields.fields
        )
    )

    // Content selections
    val contentSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(
            ContentSelections.contentSelections,
            "selections",
            "Content",
            listOf("Flashcard", "OverviewVideo", "Question", "SolutionStep", "SummarySection"),
            emptyList(),
            ContentSelections.contentSelections
        )
    )

    // Content edges selections
    val edgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("cursor", a_2.m(StringType, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", TypeWrappers.list(ContentType.fieldType()), null, emptyList(), emptyList(), contentSelections)
    )

    // Content connection selections
    val connectionSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, emptyList(), emptyList(), pageInfoSelections),
        FieldNode("edges", TypeWrappers.list(TypeWrappers.nonNull(TypeWrappers.list(ContentEdgeType.fieldType()))), null, emptyList(), emptyList(), edgeSelections)
    )

    // Card selections with its paged contents
    val contentsSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "contents",
            TypeWrappers.list(CardContentConnectionType.fieldType()),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    Argument("after", a_2.r("after", "after", "name"), false, false),
                    Argument("before", a_2.r("before", "before", "name"), false, false),
                    Argument("filter", a_2.r("filter", "filter", "name"), false, false),
                    Argument("first", a_2.r("first", "first", "name"), false, false),
                    Argument("last", a_2.r("last", "last", "name"), false, false)
                ),
                "arguments",
                connectionSelections,
                "selections"
            ),
            connectionSelections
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
            contentsSelections
        )
    )
}
