/*
 * Builds the CourseEdge object type, listing EdgeType's type among its interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CourseEdgeType {
  companion object {
    val type = ObjectType.Builder("CourseEdge").interfaces(listOf(
        `app`.graphql.types.EdgeType.Companion.type
      )).build()
  }
}
