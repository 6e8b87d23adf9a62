/*
 * Builds, as static data, the response shape Apollo uses for a paged subjects query. The root
 * subjects field takes six paging, filter and sort arguments. Its connection nests pageInfo and a
 * non-null list of edges, each edge holding a cursor and a Subject node. Every level requests
 * __typename so fragments can be matched. Kotlin initializes these vals top to bottom, so each
 * list may only reference lists declared above it.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.PagedCourseSelections
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.SubjectConnectionType
import app.graphql.types.SubjectEdgeType
import app.graphql.types.SubjectType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for the paged subjects query.
object ChoiceChange {
  val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).condition(listOf()).selections(PageInfoFields.fields).build()
  )

  /**
   * The Subject fragment pulls in PagedCourseSelections.coursesSelections. It is the only route by
   * which course fields reach a subject node.
   */
  val subjectSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledFragment.Builder("Subject", listOf("Subject")).condition(listOf()).selections(PagedCourseSelections.coursesSelections).build()
  )

  /**
   * The shape of one edge: each edge carries its own non-null cursor next to its Subject node.
   */
  val edgeNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("cursor", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("node", SubjectType.type.notNull()).condition(listOf()).arguments(listOf()).selections(subjectSelections).build()
  )

  /**
   * The chain notNull().list().notNull() makes both the edges list and every element non-null. A
   * response is therefore expected to hold neither a null list nor a null edge.
   */
  val edgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).condition(listOf()).arguments(listOf()).selections(pageInfoSelections).build(),
    CompiledField.Builder("edges", SubjectEdgeType.type.notNull().list().notNull()).condition(listOf()).arguments(listOf()).selections(edgeNodeSelections).build()
  )

  /**
   * Each argument reads the operation variable with the same name when the query runs. The request
   * sends whatever the caller set for after, before, filter, first, last and sort. No argument is
   * marked as a cache key, since the third argument is false for each.
   */
  val subjectsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("subjects", SubjectConnectionType.type.notNull()).condition(listOf()).arguments(listOf(
      CompiledArgument("after", CompiledVariable("after"), false),
      CompiledArgument("before", CompiledVariable("before"), false),
      CompiledArgument("filter", CompiledVariable("filter"), false),
      CompiledArgument("first", CompiledVariable("first"), false),
      CompiledArgument("last", CompiledVariable("last"), false),
      CompiledArgument("sort", CompiledVariable("sort"), false)
    )).selections(edgesSelections).build()
  )
}
