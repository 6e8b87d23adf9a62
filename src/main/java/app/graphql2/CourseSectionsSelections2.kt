/*
 * Describes the shape of a paged course sections response: a course found by the courseId
 * variable, its id, and a sections connection whose page info and section nodes are read. The
 * sections field takes its cursor, size and filter arguments from the after, before, filter, first
 * and last variables, so the same selection set serves both forward and backward paging. Lists are
 * built from the leaves outward and nested by reference, and since object properties initialize in
 * source order, none may move above a list it uses.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.types.CourseSectionConnectionType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionType
import app.graphql.types.Status2
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the course sections query. */
object CourseSectionsSelections2 {
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    /**
     * status is the only section field besides id and __typename that must be present, while title
     * and description may be null.
     */
    val sectionFieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("description", StringType.type).build(),
        CompiledField.Builder("status", Status2.type.notNull()).build()
    )

    /**
     * Each page holds a non-null pageInfo next to a non-null list of non-null sections, so an
     * empty page comes back as an empty nodes list rather than null.
     */
    val sectionNodeSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("nodes", SectionType.type.notNull().list().notNull()).selections(sectionFieldSelections).build()
    )

    /**
     * sections has no fixed argument values, only bindings to operation variables, so how a page
     * is cut depends wholly on the values sent with the operation.
     */
    val sectionsSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("sections", CourseSectionConnectionType.type.notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("before", CompiledVariable("before"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false),
                    CompiledArgument("last", CompiledVariable("last"), false)
                )).selections(sectionNodeSelections).build()
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder("course", CourseType.type.notNull()).arguments(a_2.i(
                "id",
                CompiledVariable("courseId"),
                false,
                false,
                "arguments"
            )).selections(sectionsSelections).build()
    )
}
