/*
 * Describes, as compiled Apollo selections, a query that reads a stack by stackId together with
 * one page of its cards. The tree runs from stackQuerySelections to stackCardsSelections and on to
 * the cards connection. That connection's pageInfo and edges lead to cursor and node entries and
 * finally to the shared Card fragment.
 */
package app.graphql2

import app.graphql.selections.ContentItemSelections
import app.graphql.selections.ContentSelections2
import app.graphql.selections.PageInfoFields
import app.graphql.types.CardEdgeType
import app.graphql.types.CardType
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

/**
 * CompiledSelection trees for the stack query. Each val uses lists declared above it, and object
 * properties initialise in declaration order. Moving a list above one it references would leave
 * that reference null while the object is built.
 */
object CardListSelections {
    /**
     * Page info fields come from the shared PageInfo fragment, which applies only when __typename
     * is PageInfo.
     */
    val pageInfoFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build(),
        );

    val cardFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("Card", listOf("Card")).selections(ContentItemSelections.selections).build()
        )

    /**
     * Each edge returns a non-null cursor string next to a non-null node, whose fields come from
     * the Card fragment.
     */
    val edgeNodeSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("cursor", StringType.type.notNull()).build(),
            CompiledField.Builder("node", CardType.type.notNull()).selections(cardFragmentSelections).build(),
        )

    /**
     * edges is typed as a non-null list of non-null edges, so neither the list nor any entry in it
     * is declared nullable; pageInfo is also required.
     */
    val connectionSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("pageInfo", PageInfoType.Companion.notNull()).selections(pageInfoFragmentSelections).build(),
            CompiledField.Builder("edges", CardEdgeType.type.notNull().list().notNull()).selections(edgeNodeSelections).build(),
        )

    /**
     * The stack's own fields come from a Stack fragment. cards takes all five paging and filter
     * arguments from operation variables of the same names, so a caller supplies values such as
     * first and after through the query's variables.
     */
    val stackCardsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledFragment.Builder("Stack", listOf("Stack")).selections(ContentSelections2.itemSelections).build(),
            CompiledField.Builder("cards", StackCardConnectionType.type.notNull()).arguments(listOf(
                        CompiledArgument("after", CompiledVariable("after"), false),
                        CompiledArgument("before", CompiledVariable("before"), false),
                        CompiledArgument("filter", CompiledVariable("filter"), false),
                        CompiledArgument("first", CompiledVariable("first"), false),
                        CompiledArgument("last", CompiledVariable("last"), false),
                    )).selections(connectionSelections).build(),
        )

    /**
     * Root field: the operation's stackId variable is bound to the stack's id argument.
     */
    val stackQuerySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("stack", StackType.Companion.notNull()).arguments(a_2.i("id", CompiledVariable("stackId"), false, false, "arguments")).selections(stackCardsSelections).build()
        )
}
