/*
 * Describes the selection tree for fetching one stack by id and a page of its cards, each with
 * whether the viewer has completed it. Nesting runs stackSelections to cardSelections to
 * pageSelections, which splits into pageInfoSelections and edgeSelections. From edgeSelections it
 * continues to nodeSelections and then progressSelections. Each list is built only from lists
 * declared above it, because object initializers run top to bottom. The stack id comes from the
 * variable stackId, while after, before, filter, first and last control paging of the cards.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.types.BooleanType
import app.graphql.types.CardEdgeType
import app.graphql.types.CardProgressType
import app.graphql.types.CardType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StackCardConnectionType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for querying a stack and its paged cards. */
object StackFieldSets {
    /**
     * Same shape as the other page-info lists in this package: __typename plus the shared PageInfo
     * fragment, which applies when the type name is PageInfo.
     */
    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    /**
     * hasCompleted is a non-null Boolean, so each card's progress is reported as true or false and
     * never as missing.
     */
    @JvmField
    val progressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("hasCompleted", BooleanType.type.notNull()).build()
    )

    /**
     * Card node: id plus a non-null viewerProgress object whose only data field is hasCompleted.
     */
    @JvmField
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("viewerProgress", CardProgressType.Companion.type().notNull()).selections(progressSelections).build()
    )

    /**
     * Card edges select no cursor, so each edge yields only __typename and its node.
     */
    @JvmField
    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("node", CardType.Companion.type().notNull()).selections(nodeSelections).build()
    )

    /**
     * edges is typed as a non-null list of non-null CardEdge objects, so an empty page comes back
     * as an empty list.
     */
    @JvmField
    val pageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", CardEdgeType.Companion.type().notNull().list().notNull()).selections(edgeSelections).build()
    )

    /**
     * Cards can be paged forward with the pair after and first or backward with the pair before
     * and last, plus filter. Each argument is bound from the variable of the same name, so the
     * operation must declare all five.
     */
    @JvmField
    val cardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("cards", StackCardConnectionType.Companion.type().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("before", CompiledVariable("before"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false),
                    CompiledArgument("last", CompiledVariable("last"), false)
                )).selections(pageSelections).build()
    )

    /**
     * Root field. stack is looked up by its id argument, which is fed from the variable stackId
     * rather than from a variable named id.
     */
    @JvmField
    val stackSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("stack", StackType.type.notNull()).arguments(a_2.i("id", CompiledVariable("stackId"), false, false, "arguments")).selections(cardSelections).build()
    )
}
