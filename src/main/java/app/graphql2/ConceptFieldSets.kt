package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import app.graphql.selections.PageInfoFields
import app.graphql.types.ConceptType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.StringType

/** Compiled selection sets for querying paged stacks together with their concepts. */
object ConceptFieldSets {
    /**
     * This object keeps its own PageInfo selection: a fragment on PageInfo built from
     * PageInfoFields. Later sets refer to earlier ones, so declaration order must be kept for
     * initialization.
     */
    @JvmField
    val pageInfoSelections: List<Selection> = listOf<Selection>(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(PageInfoFields.fields, "selections", "PageInfo", a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), emptyList(), PageInfoFields.fields)
    )

    /**
     * A concept selects only id and description.
     */
    @JvmField
    val conceptSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("description", a_2.s(StringType.type, "description", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * These are fields of a Stack node. conceptNumberByCourseId is an Int taking a courseId
     * argument, so any query using this set must also provide courseId.
     */
    @JvmField
    val conceptFieldSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("title", a_2.s(StringType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("concept", TypeWrappers.nonNull(ConceptType.Companion.type()), null, emptyList(), emptyList(), conceptSelections),
        FieldNode(
            "conceptNumberByCourseId",
            a_2.p(IntType.type, "conceptNumberByCourseId", "name", "type"),
            null,
            emptyList(),
            a_2.i("courseId", a_2.r("courseId", "courseId", "name"), false, false, "arguments"),
            emptyList()
        )
    )

    /**
     * Despite the concept naming, node is typed StackType and uses the stack fields above; each
     * edge also selects its cursor.
     */
    @JvmField
    val conceptEdgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", a_2.o(StackType.type, "node", "name", "type", conceptFieldSelections, "selections"), null, emptyList(), emptyList(), conceptFieldSelections)
    )

    /**
     * edges is a non-null list of non-null stack edges, each selected through
     * conceptEdgeSelections.
     */
    @JvmField
    val stackEdgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, emptyList(), emptyList(), pageInfoSelections),
        FieldNode("edges", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(StackEdgeType.Companion.type()))), null, emptyList(), emptyList(), conceptEdgeSelections)
    )

    /**
     * The top-level stacks connection pages forward only, with after and first, and is narrowed by
     * filter; unlike cards, it takes no before or last.
     */
    @JvmField
    val stacksSelections: List<Selection> = listOf(
        FieldNode(
            "stacks",
            TypeWrappers.nonNull(StackConnectionType.Companion.type()),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    Argument("after", a_2.r("after", "after", "name"), false, false),
                    Argument("filter", a_2.r("filter", "filter", "name"), false, false),
                    Argument("first", a_2.r("first", "first", "name"), false, false)
                ),
                "arguments",
                stackEdgeSelections,
                "selections"
            ),
            stackEdgeSelections
        )
    )
}
