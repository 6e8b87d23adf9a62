package app.graphql2

import app.graphql.ast.Argument
import app.graphql.ast.FieldNode
import app.graphql.ast.InlineFragmentField
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.selections.ContentSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardEdgeType
import app.graphql.types.CardType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionStackConnectionType
import app.graphql.types.SectionType
import app.graphql.types.StackCardConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for a section with its paged stacks and their paged cards.
 */
object CardsAndStacksSelections {

    // --- PageInfo selections -------------------------------------------------

    @JvmField
    val pageInfoSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            PageInfoFields.pageInfoFields,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PageInfoFields.pageInfoFields,
        ),
    )

    /**
     * Holds the same fields as pageInfoSelections: __typename, then PageInfoFields under a
     * PageInfo type condition. This one builds the fragment with InlineFragmentField directly.
     * Only cardsConnectionSelections uses this list, and the stack connection uses
     * pageInfoSelections, so editing one does not change the other. Object properties are
     * initialized in declaration order, so every list here must come after the lists it
     * references. The nesting runs section, stacks connection, stack edge, stack, cards
     * connection, card edge, card. A stack adds ContentSelections.itemSelections under a Stack
     * condition next to its cards.
     */
    @JvmField
    val pageInfoTypeSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragmentField(
            "PageInfo",
            listOf("PageInfo"),
            emptyList(),
            PageInfoFields.pageInfoFields,
        ),
    )

    // --- CardEdge selections -------------------------------------------------

    @JvmField
    val idSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Each edge gives a cursor and a non-null Card node, from which only __typename and id are
     * read, so a card here is reduced to its identity. On a stack, the cards field takes after and
     * first from the variables cardAfter and cardFirst. These are separate from the after, before,
     * first and last that page the section's stacks, so the two levels page independently. The
     * filter variable goes to both stacks and cards, so one value constrains both levels. The root
     * section field reads its id from the sectionId variable. Edges are a non-null list of
     * non-null items, so an empty page arrives as an empty list, not null.
     */
    @JvmField
    val cardEdgeSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "cursor",
            a_2.m(StringType.type, "cursor", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "node",
            TypeWrappers.notNull(CardType.type()),
            null,
            emptyList(),
            emptyList(),
            idSelections,
        ),
    )

    // --- CardConnection selections -------------------------------------------

    @JvmField
    val cardsConnectionSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoTypeSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            pageInfoTypeSelections,
        ),
        FieldNode(
            "edges",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(CardEdgeType.edgeType()))),
            null,
            emptyList(),
            emptyList(),
            cardEdgeSelections,
        ),
    )

    // --- Stack selections ----------------------------------------------------

    @JvmField
    val stackSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            ContentSelections.itemSelections,
            "selections",
            "Stack",
            a_2.h("Stack", "Stack", "typeCondition", "possibleTypes"),
            emptyList(),
            ContentSelections.itemSelections,
        ),
        FieldNode(
            "cards",
            TypeWrappers.notNull(StackCardConnectionType.type()),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    Argument("after", a_2.r("cardAfter", "after", "name"), false, false),
                    Argument("filter", a_2.r("filter", "filter", "name"), false, false),
                    Argument("first", a_2.r("cardFirst", "first", "name"), false, false),
                ),
                "arguments",
                cardsConnectionSelections,
                "selections",
            ),
            cardsConnectionSelections,
        ),
    )

    // --- StackEdge selections ------------------------------------------------

    @JvmField
    val stackEdgeSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "cursor",
            a_2.m(StringType.type, "cursor", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "node",
            a_2.o(StackType.type, "node", "name", "type", stackSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            stackSelections,
        ),
    )

    // --- StackConnection selections ------------------------------------------

    @JvmField
    val stacksConnectionSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections,
        ),
        FieldNode(
            "edges",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(StackEdgeType.edgeType()))),
            null,
            emptyList(),
            emptyList(),
            stackEdgeSelections,
        ),
    )

    // --- Section selections (with stacks) ------------------------------------

    @JvmField
    val sectionContentSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        FieldNode(
            "stacks",
            TypeWrappers.notNull(SectionStackConnectionType.type()),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    Argument("after", a_2.r("after", "after", "name"), false, false),
                    Argument("before", a_2.r("before", "before", "name"), false, false),
                    Argument("filter", a_2.r("filter", "filter", "name"), false, false),
                    Argument("first", a_2.r("first", "first", "name"), false, false),
                    Argument("last", a_2.r("last", "last", "name"), false, false),
                ),
                "arguments",
                stacksConnectionSelections,
                "selections",
            ),
            stacksConnectionSelections,
        ),
    )

    // --- Top-level section selections ----------------------------------------

    @JvmField
    val sectionSelections: List<Selection> = listOf(
        FieldNode(
            "section",
            TypeWrappers.notNull(SectionType.type()),
            null,
            emptyList(),
            a_2.i(
                "id",
                a_2.r("sectionId", "id", "name"),
                false,
                false,
                "arguments",
            ),
            sectionContentSelections,
        ),
    )
}
