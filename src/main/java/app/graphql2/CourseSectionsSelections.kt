/*
 * Builds compiled selections for one course, picked by the courseId variable, with its title
 * fields and a connection of its sections. Each section edge holds a cursor and a node, and each
 * node gets StackSelections.stackDetailFields under a Section type condition. Lists that are
 * referenced come before the lists that use them, because object properties are initialized in
 * declaration order. The sections field takes no arguments here, so neither the page size nor a
 * cursor can be chosen through this tree.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.StackSelections
import app.graphql.selections.TitleFields
import app.graphql.types.CourseSectionConnectionType
import app.graphql.types.CourseType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionEdgeType
import app.graphql.types.SectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for a course with its paged sections.
 */
object CourseSectionsSelections {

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

    // --- Section leaf selections ---------------------------------------------

    @JvmField
    val sectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            StackSelections.stackDetailFields,
            "selections",
            "Section",
            listOf("Section"),
            emptyList(),
            StackSelections.stackDetailFields,
        ),
    )

    // --- SectionEdge / CourseSectionConnection / Course ----------------------

    @JvmField
    val sectionNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", SectionType.type().notNull()).selections(sectionSelections).build(),
    )

    /**
     * Despite its name, this list selects the section connection itself, meaning pageInfo and a
     * non-null list of non-null edges. The per-edge cursor and node come from
     * sectionNodeSelections.
     */
    @JvmField
    val sectionEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", SectionEdgeType.schemaType().notNull().list().notNull()).selections(sectionNodeSelections).build(),
    )

    /**
     * These are the course object's fields: its type name, TitleFields.titleFields under a Course
     * type condition, and the sections connection. A courseSelections query returns this whole
     * subtree.
     */
    @JvmField
    val courseSectionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            TitleFields.titleFields,
            "selections",
            "Course",
            listOf("Course"),
            emptyList(),
            TitleFields.titleFields,
        ),
        CompiledField.Builder("sections", CourseSectionConnectionType.type().notNull()).selections(sectionEdgeSelections).build(),
    )

    // --- Query root ----------------------------------------------------------

    @JvmField
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("course", CourseType.type.notNull()).arguments(a_2.i(
                "id",
                CompiledVariable("courseId"),
                false,
                false,
                "arguments",
            )).selections(courseSectionsSelections).build(),
    )
}
