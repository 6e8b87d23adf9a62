/*
 * Describes the response shape of the paged courses query as nested compiled selections. The root
 * courses field yields a connection whose pageInfo and edges are built from the lists above it,
 * and each edge's node pulls course fields through a Course fragment. The lists must keep their
 * order, innermost first, because each one is read by the next while the object initializes.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.TitleFields
import app.graphql.types.CourseConnectionType
import app.graphql.types.CourseEdgeType
import app.graphql.types.CourseType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

// Compiled selection sets for the paged courses query.
object CoursesConnection {
  /**
   * Page info fields come from a shared fragment selection, so any change to PageInfoFields.fields
   * also changes this query's shape.
   */
  val pageInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build())

  val courseFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Course", listOf("Course")).selections(TitleFields.titleFields).build())

  /**
   * Every edge must carry a cursor string and a node. __typename is selected at each level, which
   * gives each object the type name that fragment conditions such as Course are checked against.
   */
  val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("cursor", StringType.type.notNull()).build(), CompiledField.Builder("node", CourseType.Companion.notNull()).selections(courseFragmentSelections).build())

  /**
   * edges is a non-null list of non-null edges, so a null list or a null entry in the response
   * does not fit this shape.
   */
  val connectionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("pageInfo", PageInfoType.Companion.notNull()).selections(pageInfoSelections).build(), CompiledField.Builder("edges", CourseEdgeType.type.notNull().list().notNull()).selections(edgeSelections).build())

  // Paging, filter and sort arguments are all bound to variables of the same name.
  val coursesQuerySelections: List<CompiledSelection> = listOf(CompiledField.Builder("courses", CourseConnectionType.type.notNull()).arguments(listOf(CompiledArgument("after", CompiledVariable("after"), false), CompiledArgument("before", CompiledVariable("before"), false), CompiledArgument("filter", CompiledVariable("filter"), false), CompiledArgument("first", CompiledVariable("first"), false), CompiledArgument("last", CompiledVariable("last"), false), CompiledArgument("sort", CompiledVariable("sort"), false))).selections(connectionSelections).build())
}
