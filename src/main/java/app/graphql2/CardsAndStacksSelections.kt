/*
 * Builds a fixed tree of Apollo compiled selections for reading one section, picked by the
 * sectionId variable, together with its stacks and each stack's cards, both returned as paged
 * connections. Stacks take after, before, first and last, so they can be paged in either
 * direction. Cards take only cardAfter and cardFirst, so within this tree a stack's cards can only
 * be paged forward. The single filter variable is passed to both the stacks argument and the cards
 * argument, so one value is applied at both levels. Every list except the root sectionSelections
 * starts with a non-null __typename field. Each connection's edges field is declared as a non-null
 * list of non-null edges.
 */
package app.graphql2

import app.graphql.selections.ContentSelections2 as ContentSelections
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for a section with its paged stacks and their paged cards.
 */
object CardsAndStacksSelections {

    // --- PageInfo selections -------------------------------------------------

    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            PageInfoFields.fields,
            "selections",
            "PageInfo",
            listOf("PageInfo"),
            emptyList(),
            PageInfoFields.fields,
        ),
    )

    /**
     * Holds the same fields as pageInfoSelections: __typename, then PageInfoFields under a
     * PageInfo type condition. This one builds the fragment with CompiledFragment directly.
     * Only cardsConnectionSelections uses this list, and the stack connection uses
     * pageInfoSelections, so editing one does not change the other. Object properties are
     * initialized in declaration order, so every list here must come after the lists it
     * references. The nesting runs section, stacks connection, stack edge, stack, cards
     * connection, card edge, card. A stack adds ContentSelections.itemSelections under a Stack
     * condition next to its cards.
     */
    @JvmField
    val pageInfoTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build(),
    )

    // --- CardEdge selections -------------------------------------------------

    @JvmField
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
    )

    /**
     * Each card edge reads its cursor and a node that holds only __typename and id, taken from
     * idSelections. Under the connection pattern the cursor is the value a caller passes back as
     * cardAfter to get the card page after that edge. Only this list uses idSelections in this
     * object, so adding a card field there affects just the card nodes.
     */
    @JvmField
    val cardEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", CardType.type().notNull()).selections(idSelections).build(),
    )

    // --- CardConnection selections -------------------------------------------

    @JvmField
    val cardsConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoTypeSelections).build(),
        CompiledField.Builder("edges", CardEdgeType.edgeType().notNull().list().notNull()).selections(cardEdgeSelections).build(),
    )

    // --- Stack selections ----------------------------------------------------

    @JvmField
    val stackSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            ContentSelections.itemSelections,
            "selections",
            "Stack",
            listOf("Stack"),
            emptyList(),
            ContentSelections.itemSelections,
        ),
        CompiledField.Builder("cards", StackCardConnectionType.type().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("cardAfter"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("cardFirst"), false),
                )).selections(cardsConnectionSelections).build(),
    )

    // --- StackEdge selections ------------------------------------------------

    @JvmField
    val stackEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", StackType.type.notNull()).selections(stackSelections).build(),
    )

    // --- StackConnection selections ------------------------------------------

    @JvmField
    val stacksConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", StackEdgeType.edgeType().notNull().list().notNull()).selections(stackEdgeSelections).build(),
    )

    // --- Section selections (with stacks) ------------------------------------

    @JvmField
    val sectionContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("stacks", SectionStackConnectionType.type().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("before", CompiledVariable("before"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false),
                    CompiledArgument("last", CompiledVariable("last"), false),
                )).selections(stacksConnectionSelections).build(),
    )

    // --- Top-level section selections ----------------------------------------

    @JvmField
    val sectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("section", SectionType.type().notNull()).arguments(a_2.i(
                "id",
                CompiledVariable("sectionId"),
                false,
                false,
                "arguments",
            )).selections(sectionContentSelections).build(),
    )
}
