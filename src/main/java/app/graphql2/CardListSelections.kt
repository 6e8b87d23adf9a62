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
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import collections.EmptyList
import collections.ListUtils
import collections.Lists

/**
 * Selection trees for the stack query. Each val uses lists declared above it, and object
 * properties initialise in declaration order. Moving a list above one it references would leave
 * that reference null while the object is built.
 */
object CardListSelections {
    /**
     * Every list here opens with __typename so the concrete type of each returned object is known
     * before fragment fields are matched against it.
     */
    val pageInfoFragmentSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                PageInfoFields.fields,
                "selections",
                "PageInfo",
                a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
                EmptyList,
                PageInfoFields.fields
            ),
        );

    /**
     * Card fields come entirely from ContentItemSelections, so editing that list changes what
     * every card in a stack returns.
     */
    val cardFragmentSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                ContentItemSelections.selections,
                "selections",
                "Card",
                a_2.h("Card", "Card", "typeCondition", "possibleTypes"),
                EmptyList,
                ContentItemSelections.selections
            )
        )

    /**
     * One connection edge. The cursor marks this card's position and is the value passed back as
     * after or before to page. node is wrapped non-null, so every edge must carry a card.
     */
    val edgeNodeSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "cursor",
                a_2.m(StringType.type, "cursor", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "node",
                TypeWrappers.notNull(CardType.type),
                null,
                EmptyList,
                EmptyList,
                cardFragmentSelections
            ),
        )

    /**
     * Connection shape of pageInfo plus edges. Neither the edges list nor its entries is nullable,
     * so an empty page arrives as an empty list rather than null.
     */
    val connectionSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "pageInfo",
                a_2.o(
                    PageInfoType.Companion,
                    "pageInfo",
                    "name",
                    "type",
                    pageInfoFragmentSelections,
                    "selections"
                ),
                null,
                EmptyList,
                EmptyList,
                pageInfoFragmentSelections
            ),
            FieldNode(
                "edges",
                TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(CardEdgeType.type))),
                null,
                EmptyList,
                EmptyList,
                edgeNodeSelections
            ),
        )

    /**
     * The cards field takes after, before, filter, first and last. Under the usual connection
     * convention, first with after pages forward and last with before pages backward.
     * connectionSelections is passed twice, inside the argument bundle and as the field's
     * selections, and both must stay the same list.
     */
    val stackCardsSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                ContentSelections2.itemSelections,
                "selections",
                "Stack",
                a_2.h("Stack", "Stack", "typeCondition", "possibleTypes"),
                EmptyList,
                ContentSelections2.itemSelections
            ),
            FieldNode(
                "cards",
                TypeWrappers.notNull(StackCardConnectionType.type),
                null,
                EmptyList,
                a_2.j(
                    arrayOf(
                        Argument(
                            "after",
                            a_2.r("after", "after", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "before",
                            a_2.r("before", "before", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "filter",
                            a_2.r("filter", "filter", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "first",
                            a_2.r("first", "first", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "last",
                            a_2.r("last", "last", "name"),
                            false,
                            false
                        ),
                    ),
                    "arguments",
                    connectionSelections,
                    "selections"
                ),
                connectionSelections
            ),
        )

    /**
     * Query root: a single stack chosen by its id argument, which is tied to the name stackId,
     * with stackCardsSelections beneath it.
     */
    val stackQuerySelections: List<FieldNode> =
        Lists.singleton(
            FieldNode(
                "stack",
                a_2.A(StackType.Companion, "stack", "name", "type"),
                null,
                EmptyList,
                a_2.i("id", a_2.r("stackId", "id", "name"), false, false, "arguments"),
                stackCardsSelections
            )
        )
}
