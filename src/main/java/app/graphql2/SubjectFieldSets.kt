/*
 * Defines the selection tree for one discipline, looked up through the disciplineId variable, and
 * a page of its subjects. Each subject node selects __typename and a Subject fragment whose fields
 * are the shared PagedCourseSelections.coursesSelections, so the course data nested under subjects
 * is defined outside this object. The subjects filter is bound to the variable subjectFilter,
 * while after and first keep their own names. The lists are declared innermost-first so each one
 * exists before its parent embeds it.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.PagedCourseSelections
import app.graphql.types.DisciplineSubjectConnectionType
import app.graphql.types.DisciplineType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.SubjectEdgeType
import app.graphql.types.SubjectType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for querying a discipline and its paged subjects. */
object SubjectFieldSets {
    /**
     * __typename plus the shared PageInfo fragment, which applies when the returned type name is
     * PageInfo.
     */
    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    /**
     * Node fields arrive only through the fragment with type condition Subject. __typename is
     * selected so that this condition can be checked against each returned node.
     */
    @JvmField
    val subjectSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Subject", listOf("Subject")).selections(PagedCourseSelections.coursesSelections).build()
    )

    /**
     * Unlike card edges, subject edges select a non-null cursor, which gives each subject a
     * position that a later page request can resume after.
     */
    @JvmField
    val subjectEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", SubjectType.Companion.type().notNull()).selections(subjectSelections).build()
    )

    /**
     * edges is a non-null list of non-null subject edges, so an empty result is an empty list
     * rather than null.
     */
    @JvmField
    val subjectEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", SubjectEdgeType.Companion.type().notNull().list().notNull()).selections(subjectEdgeSelections).build()
    )

    /**
     * Discipline level: its id, then subjects. The filter argument reads the variable
     * subjectFilter, not filter, so the operation must declare it under that name.
     */
    @JvmField
    val subjectsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("subjects", DisciplineSubjectConnectionType.Companion.type().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("filter", CompiledVariable("subjectFilter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false)
                )).selections(subjectEdgesSelections).build()
    )

    /**
     * Root field: discipline is fetched by the id argument, taken from the disciplineId variable,
     * and is declared non-null.
     */
    @JvmField
    val disciplineSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("discipline", DisciplineType.Companion.type().notNull()).arguments(a_2.i("id", CompiledVariable("disciplineId"), false, false, "arguments")).selections(subjectsSelections).build()
    )
}
