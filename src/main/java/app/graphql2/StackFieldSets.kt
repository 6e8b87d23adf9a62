package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import app.graphql.selections.PageInfoFields
import schema.BooleanType
import app.graphql.types.CardEdgeType
import app.graphql.types.CardProgressType
import app.graphql.types.CardType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StackCardConnectionType
import app.graphql.types.StackType
import app.graphql.types.StringType

/** Compiled selection sets for querying a stack and its paged cards. */
object StackFieldSets {
    /**
     * Object vals initialize top to bottom, and each set below nests ones declared above it. Keep
     * every set below the sets it references, or it would read null while the object initializes.
     * PageInfo fields come in through a fragment on PageInfo built from the shared PageInfoFields
     * list.
     */
    @JvmField
    val pageInfoSelections: List<Selection> = listOf<Selection>(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(PageInfoFields.fields, "selections", "PageInfo", a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), emptyList(), PageInfoFields.fields)
    )

    @JvmField
    val progressSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("hasCompleted", a_2.p(BooleanType.type, "hasCompleted", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Each card node carries its id and the viewer's non-null progress, which selects only
     * hasCompleted.
     */
    @JvmField
    val nodeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("viewerProgress", TypeWrappers.nonNull(CardProgressType.Companion.type()), null, emptyList(), emptyList(), progressSelections)
    )

    /**
     * Unlike subject and concept edges, card edges select no cursor, only the node.
     */
    @JvmField
    val edgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", TypeWrappers.nonNull(CardType.Companion.type()), null, emptyList(), emptyList(), nodeSelections)
    )

    /**
     * edges is a non-null list of non-null edges, so a page with no cards is an empty list, not
     * null or a list holding nulls.
     */
    @JvmField
    val pageSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, emptyList(), emptyList(), pageInfoSelections),
        FieldNode("edges", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(CardEdgeType.Companion.type()))), null, emptyList(), emptyList(), edgeSelections)
    )

    /**
     * cards accepts after, before, first and last, so the list can be paged in either direction,
     * and filter narrows it.
     */
    @JvmField
    val cardSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "cards",
            TypeWrappers.nonNull(StackCardConnectionType.Companion.type()),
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
                pageSelections,
                "selections"
            ),
            pageSelections
        )
    )

    /**
     * The id argument is built from the name stackId rather than id; renaming either side breaks
     * the binding.
     */
    @JvmField
    val stackSelections: List<Selection> = listOf(
        FieldNode(
            "stack",
            a_2.A(StackType.type, "stack", "name", "type"),
            null,
            emptyList(),
            a_2.i("id", a_2.r("stackId", "id", "name"), false, false, "arguments"),
            cardSelections
        )
    )
}
