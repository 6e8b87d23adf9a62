/*
 * Describes, as Apollo compiled selections, a paginated query over disciplines, in which each
 * discipline holds a paginated page of subjects. For each subject it reads only the totalCount
 * found under its courses pageInfo. Lists are declared innermost first, and each one wraps earlier
 * ones. disciplinesSelections leads to the discipline connection, its edges and nodes, then to the
 * nested subjects connection, its edges and subject nodes, and finally to the courses count.
 * Object initializers run in declaration order, so a list must stay below every list it
 * references. Discipline-level and subject-level paging read separately named variables, so the
 * two levels can be paged independently.
 */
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection sets for the paginated disciplines query, built from the
 * innermost selections outwards.
 */
object PageContent {

    /**
     * Used for the top-level disciplines connection's pageInfo. The fragment applies the shared
     * PageInfoFields selections when the type is PageInfo.
     */
    val pageInfoFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.pageInfoSelections).build()
    )

    /**
     * Holds the same PageInfoFields selection as pageInfoFragment, written as an
     * CompiledFragment on PageInfo. Only the subjects connection uses this form.
     */
    val pageInfoTypeFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.pageInfoSelections).build()
    )

    /**
     * Applied to a PageInfo object through pageInfoConnectionSelections, so totalCount is read
     * from page info and not from the connection itself.
     */
    val totalCountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("totalCount", IntType.type.notNull()).build()
    )

    /**
     * Selected under each subject's courses field. It fetches only the page info count, with no
     * course edges or nodes.
     */
    val pageInfoConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(totalCountSelections).build()
    )

    /**
     * Fields of each SubjectType node in the subjects connection. name and description lack
     * notNull, so they may come back null, unlike the discipline's name. courses is requested with
     * no arguments.
     */
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("urn", UrnType.type.notNull()).build(),
        CompiledField.Builder("status", Status2.type.notNull()).build(),
        CompiledField.Builder("name", StringType.type).build(),
        CompiledField.Builder("description", StringType.type).build(),
        CompiledField.Builder("courses", SubjectCourseConnectionType.type.notNull()).selections(pageInfoConnectionSelections).build()
    )

    /**
     * One subject edge: its non-null cursor string and the subject node.
     */
    val courseEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", SubjectType.type.notNull()).selections(courseSelections).build()
    )

    /**
     * Body of each discipline's subjects connection. Its pageInfo goes through
     * pageInfoTypeFragment, and edges is a non-null list of non-null edges.
     */
    val subjectConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoTypeFragment).build(),
        CompiledField.Builder("edges", SubjectEdgeType.type.notNull().list().notNull()).selections(courseEdgeSelections).build()
    )

    /**
     * Fields of each DisciplineType node. The subjects arguments read variables prefixed with
     * subject, and these are operation-wide. So if subjectFirst is 5, every discipline on the page
     * asks for the same first 5 subjects, with the same cursors and filter.
     */
    val subjectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("urn", UrnType.type.notNull()).build(),
        CompiledField.Builder("name", StringType.type.notNull()).build(),
        CompiledField.Builder("status", Status2.type.notNull()).build(),
        CompiledField.Builder("subjects", DisciplineSubjectConnectionType.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("subjectAfter"), false),
                CompiledArgument("before", CompiledVariable("subjectBefore"), false),
                CompiledArgument("filter", CompiledVariable("subjectFilter"), false),
                CompiledArgument("first", CompiledVariable("subjectFirst"), false),
                CompiledArgument("last", CompiledVariable("subjectLast"), false)
            )).selections(subjectConnectionSelections).build()
    )

    /**
     * One discipline edge: its non-null cursor and the discipline node, which carries its nested
     * subjects.
     */
    val disciplineEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", DisciplineType.type.notNull()).selections(subjectSelections).build()
    )

    /**
     * Body of the top-level disciplines connection: pageInfo through pageInfoFragment, and a
     * non-null list of non-null edges.
     */
    val disciplineConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoFragment).build(),
        CompiledField.Builder("edges", DisciplineEdgeType.type.notNull().list().notNull()).selections(disciplineEdgeSelections).build()
    )

    /**
     * Root field, with no __typename of its own. Its six arguments read the discipline-prefixed
     * variables, including disciplineSort, which the subjects level has no counterpart for.
     * Renaming any argument or variable here must be matched in the operation's variable
     * declarations.
     */
    val disciplinesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("disciplines", DisciplineConnectionType.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("disciplineAfter"), false),
                CompiledArgument("before", CompiledVariable("disciplineBefore"), false),
                CompiledArgument("filter", CompiledVariable("disciplineFilter"), false),
                CompiledArgument("first", CompiledVariable("disciplineFirst"), false),
                CompiledArgument("last", CompiledVariable("disciplineLast"), false),
                CompiledArgument("sort", CompiledVariable("disciplineSort"), false)
            )).selections(disciplineConnectionSelections).build()
    )
}
