package app.graphql2

import app.graphql.ast.FieldNode
import app.graphql.ast.Selection
import app.graphql.ast.TypeWrappers
import app.graphql.selections.PageInfoFields
import app.graphql.selections.StackSelections
import app.graphql.selections.TitleFields
import app.graphql.types.CourseSectionConnectionType
import app.graphql.types.CourseType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionEdgeType
import app.graphql.types.SectionType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Compiled selections for a course with its paged sections.
 */
object CourseSectionsSelections {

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

    // --- Section leaf selections ---------------------------------------------

    @JvmField
    val sectionSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            StackSelections.stackDetailFields,
            "selections",
            "Section",
            a_2.h("Section", "Section", "typeCondition", "possibleTypes"),
            emptyList(),
            StackSelections.stackDetailFields,
        ),
    )

    // --- SectionEdge / CourseSectionConnection / Course ----------------------

    @JvmField
    val sectionNodeSelections: List<Selection> = listOf(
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
            TypeWrappers.notNull(SectionType.type()),
            null,
            emptyList(),
            emptyList(),
            sectionSelections,
        ),
    )

    /**
     * Despite the name, this is the selection set of the sections connection, not of a single
     * edge. It holds __typename, pageInfo and a non-null list of non-null edges, and each edge
     * uses sectionNodeSelections for its cursor and non-null Section node. Each section in turn
     * reads StackSelections.stackDetailFields under a Section condition. The sections field passes
     * no arguments, so no page size or cursor is sent for it.
     */
    @JvmField
    val sectionEdgeSelections: List<Selection> = listOf(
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
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(SectionEdgeType.schemaType()))),
            null,
            emptyList(),
            emptyList(),
            sectionNodeSelections,
        ),
    )

    /**
     * This is the course body: __typename, TitleFields under a Course type condition, and the
     * sections connection. It must be declared after sectionEdgeSelections and before
     * courseSelections, because object properties are initialized in order and each list reads the
     * one it nests. courseSelections binds the course field's id argument to the courseId variable
     * and uses this list as its selections.
     */
    @JvmField
    val courseSectionsSelections: List<Selection> = listOf(
        FieldNode(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            TitleFields.titleFields,
            "selections",
            "Course",
            a_2.h("Course", "Course", "typeCondition", "possibleTypes"),
            emptyList(),
            TitleFields.titleFields,
        ),
        FieldNode(
            "sections",
            TypeWrappers.notNull(CourseSectionConnectionType.type()),
            null,
            emptyList(),
            emptyList(),
            sectionEdgeSelections,
        ),
    )

    // --- Query root ----------------------------------------------------------

    @JvmField
    val courseSelections: List<Selection> = listOf(
        FieldNode(
            "course",
            a_2.A(CourseType.type, "course", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "id",
                a_2.r("courseId", "id", "name"),
                false,
                false,
                "arguments",
            ),
            courseSectionsSelections,
        ),
    )
}
