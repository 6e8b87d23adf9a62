package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CourseType {
  companion object {
    /**
     * The third list is empty, unlike the edge types, which pass EdgeType.
     */
    val type = ObjectType.Builder("Course").build()
  }
}
