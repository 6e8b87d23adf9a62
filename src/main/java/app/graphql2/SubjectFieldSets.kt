package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import app.graphql.selections.PageInfoFields
import app.graphql.selections.PagedCourseSelections
import app.graphql.types.DisciplineSubjectConnectionType
import app.graphql.types.DisciplineType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.SubjectEdgeType
import app.graphql.types.SubjectType

/** Compiled selection sets for querying a discipline and its paged subjects. */
object SubjectFieldSets {
    /**
     * This object keeps its own PageInfo selection, using the same fragment on PageInfo and
     * PageInfoFields as the other field-set objects. Each set below must stay declared after the
     * sets it nests, since object vals initialize in order.
     */
    @JvmField
    val pageInfoSelections: List<Selection> = listOf<Selection>(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(PageInfoFields.fields, "selections", "PageInfo", a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), emptyList(), PageInfoFields.fields)
    )

    /**
     * Apart from __typename, subject fields come only from a fragment on Subject built from
     * PagedCourseSelections.coursesSelections.
     */
    @JvmField
    val subjectSelections: List<Selection> = listOf<Selection>(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(PagedCourseSelections.coursesSelections, "selections", "Subject", a_2.h("Subject", "Subject", "typeCondition", "possibleTypes"), emptyList(), PagedCourseSelections.coursesSelections)
    )

    /**
     * Subject edges select a cursor alongside the non-null node.
     */
    @JvmField
    val subjectEdgeSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("node", TypeWrappers.nonNull(SubjectType.Companion.type()), null, emptyList(), emptyList(), subjectSelections)
    )

    /**
     * edges is a non-null list of non-null edges, so an empty page yields an empty list.
     */
    @JvmField
    val subjectEdgesSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("pageInfo", a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, emptyList(), emptyList(), pageInfoSelections),
        FieldNode("edges", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SubjectEdgeType.Companion.type()))), null, emptyList(), emptyList(), subjectEdgeSelections)
    )

    /**
     * Subjects page forward only, with after and first; there is no before or last. The filter
     * argument is built from the name subjectFilter, unlike the plain filter used for cards and
     * stacks.
     */
    @JvmField
    val subjectsSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "subjects",
            TypeWrappers.nonNull(DisciplineSubjectConnectionType.Companion.type()),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    Argument("after", a_2.r("after", "after", "name"), false, false),
                    Argument("filter", a_2.r("subjectFilter", "filter", "name"), false, false),
                    Argument("first", a_2.r("first", "first", "name"), false, false)
                ),
                "arguments",
                subjectEdgesSelections,
                "selections"
            ),
            subjectEdgesSelections
        )
    )

    /**
     * discipline is wrapped non-null, and its id argument is built from the name disciplineId.
     */
    @JvmField
    val disciplineSelections: List<Selection> = listOf(
        FieldNode(
            "discipline",
            TypeWrappers.nonNull(DisciplineType.Companion.type()),
            null,
            emptyList(),
            a_2.i("id", a_2.r("disciplineId", "id", "name"), false, false, "arguments"),
            subjectsSelections
        )
    )
}
