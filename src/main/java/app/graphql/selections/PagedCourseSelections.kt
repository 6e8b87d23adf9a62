/*
 * Builds the selection set for a paged subject and its courses: coursesSelections lists the
 * subject's own fields plus a courses connection. That connection takes its filter from a query
 * variable and selects pageInfo, whose own sub-selection is totalCountSelections. The lists
 * therefore nest as courses, then pageInfo, then totalCount. Each list is declared before the
 * helper that reads it is first called during initialization.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.Status2 as Status
import app.graphql.types.StringType
import app.graphql.types.SubjectCourseConnectionType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object PagedCourseSelections {
    val totalCountSelections = listOf(
      __typename(),
      totalCount(),
    )

    val pageInfoSelections = listOf(
      __typename(),
      pageInfo(),
    )

    /**
     * Only name and description are nullable here. The other fields, including the courses
     * connection, are declared non-null.
     */
    val coursesSelections = listOf(
      __typename(),
      id(),
      urn(),
      name(),
      description(),
      status(),
      courses(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    /**
     * This is called while pageInfoSelections is being built, so it relies on totalCountSelections
     * already being initialized above it.
     */
    private fun pageInfo(): CompiledField = CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(totalCountSelections).build()

    private fun totalCount(): CompiledField = CompiledField.Builder("totalCount", IntType.type.notNull()).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    private fun urn(): CompiledField = CompiledField.Builder("urn", UrnType.type.notNull()).build()

    private fun name(): CompiledField = CompiledField.Builder("name", StringType.type).build()

    private fun description(): CompiledField = CompiledField.Builder("description", StringType.type).build()

    private fun status(): CompiledField = CompiledField.Builder("status", Status.type.notNull()).build()

    // The "filter" argument is bound to the "courseFilter" variable
    private fun courses(): CompiledField = CompiledField.Builder("courses", SubjectCourseConnectionType.type.notNull()).arguments(a_2.i(
        "filter",
        CompiledVariable("courseFilter"),
        false,
        false,
        "arguments",
      )).selections(pageInfoSelections).build()
}
