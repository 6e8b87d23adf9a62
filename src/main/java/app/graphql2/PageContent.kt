package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.types.DisciplineConnectionType
import app.graphql.types.DisciplineEdgeType
import app.graphql.types.DisciplineType
import app.graphql.types.DisciplineSubjectConnectionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.Status2
import app.graphql.types.StringType
import app.graphql.types.SubjectCourseConnectionType
import app.graphql.types.SubjectEdgeType
import app.graphql.types.SubjectType
import app.graphql.types.UrnType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.InlineFragmentField
import compiled.Selection
import compiled.TypeWrappers

/**
 * Compiled selection sets for the paginated disciplines query, built from the
 * innermost selections outwards.
 */
object PageContent {

    /**
     * Keep these declarations in this order. Object properties are initialised top to bottom, so a
     * list that names one declared further down would capture null. Every list opens with
     * __typename, so each level reports its concrete type.
     */
    val pageInfoFragment: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        a_2.l(
            PageInfoFields.pageInfoSelections, "selections", "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(), PageInfoFields.pageInfoSelections
        )
    )

    /**
     * Holds the same PageInfoFields selection as pageInfoFragment, written as an
     * InlineFragmentField on PageInfo. Only the subjects connection uses this form.
     */
    val pageInfoTypeFragment: List<Selection> = listOf(
        FieldNode(
            "__typename", a_2.m(StringType.type, "__typename", "name", "type"), null,
            emptyList(), emptyList(), emptyList()
        ),
        InlineFragmentField(
            "PageInfo", listOf("PageInfo"),
            emptyList(), PageInfoFields.pageInfoSelections
        )
    )

    /**
     * Under courses, pageInfo is asked only for totalCount. The client learns how many courses a
     * subject has without fetching any of them.
     */
    val totalCountSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("totalCount", a_2.p(IntType.type, "totalCount", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The courses connection takes no arguments and selects no edges, only pageInfo with the count
     * above.
     */
    val pageInfoConnectionSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", totalCountSelections, "selections"), null, emptyList(), emptyList(), totalCountSelections)
    )

    /**
     * Fields of each node in a subjects page; the edge below types it as SubjectType. status is
     * the only scalar here declared non-null.
     */
    val courseSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("urn", a_2.q(UrnType.type, "urn", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("status", TypeWrappers.notNull(Status2.type), null, emptyList(), emptyList(), emptyList()),
        FieldNode("name", a_2.s(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("description", a_2.s(StringType.type, "description", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "courses", a_2.o(SubjectCourseConnectionType.type, "courses", "name", "type", pageInfoConnectionSelections, "selections"),
            null, emptyList(), emptyList(), pageInfoConnectionSelections
        )
    )

    /**
     * An edge of the subjects page. Its cursor is the value a caller passes as subjectAfter or
     * subjectBefore to page from that item.
     */
    val courseEdgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", TypeWrappers.notNull(SubjectType.type), null, emptyList(), emptyList(), courseSelections)
    )

    /**
     * A subjects page. Neither edges nor any element in it may be null, so a page with no items
     * arrives as an empty list.
     */
    val subjectConnectionSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoTypeFragment, "selections"), null, emptyList(), emptyList(), pageInfoTypeFragment),
        FieldNode("edges", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(SubjectEdgeType.type))), null, emptyList(), emptyList(), courseEdgeSelections)
    )

    /**
     * Fields of each node in a disciplines page, typed DisciplineType in the edge below. GraphQL
     * variables are shared by the whole operation, so subjects takes its own subject-prefixed
     * variables. Reusing first or after from disciplines would page both levels together. One set
     * of subject variables applies to every discipline in the page, so each gets the same window
     * of subjects.
     */
    val subjectSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("urn", a_2.q(UrnType.type, "urn", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("name", a_2.m(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("status", TypeWrappers.notNull(Status2.type), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "subjects", TypeWrappers.notNull(DisciplineSubjectConnectionType.type), null,
            emptyList(),
            a_2.j(arrayOf(
                Argument("after", a_2.r("subjectAfter", "after", "name"), false, false),
                Argument("before", a_2.r("subjectBefore", "before", "name"), false, false),
                Argument("filter", a_2.r("subjectFilter", "filter", "name"), false, false),
                Argument("first", a_2.r("subjectFirst", "first", "name"), false, false),
                Argument("last", a_2.r("subjectLast", "last", "name"), false, false)
            ), "arguments", subjectConnectionSelections, "selections"),
            subjectConnectionSelections
        )
    )

    /**
     * An edge of the disciplines page. Its cursor feeds disciplineAfter or disciplineBefore.
     */
    val disciplineEdgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", TypeWrappers.notNull(DisciplineType.type), null, emptyList(), emptyList(), subjectSelections)
    )

    /**
     * The top-level page. As at the subjects level, edges and their elements are non-null.
     */
    val disciplineConnectionSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoFragment, "selections"), null, emptyList(), emptyList(), pageInfoFragment),
        FieldNode("edges", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(DisciplineEdgeType.type))), null, emptyList(), emptyList(), disciplineEdgeSelections)
    )

    /**
     * Root selection. Only disciplines takes sort; its after, before, filter, first and last
     * mirror the subjects arguments under discipline-prefixed names.
     */
    val disciplinesSelections: List<Selection> = listOf(
        FieldNode(
            "disciplines", a_2.A(DisciplineConnectionType.type, "disciplines", "name", "type"), null,
            emptyList(),
            a_2.j(arrayOf(
                Argument("after", a_2.r("disciplineAfter", "after", "name"), false, false),
                Argument("before", a_2.r("disciplineBefore", "before", "name"), false, false),
                Argument("filter", a_2.r("disciplineFilter", "filter", "name"), false, false),
                Argument("first", a_2.r("disciplineFirst", "first", "name"), false, false),
                Argument("last", a_2.r("disciplineLast", "last", "name"), false, false),
                Argument("sort", a_2.r("disciplineSort", "sort", "name"), false, false)
            ), "arguments", disciplineConnectionSelections, "selections"),
            disciplineConnectionSelections
        )
    )
}
