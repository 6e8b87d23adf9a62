package app.graphql.types

import v6.n0_2

abstract class CourseType {
  companion object {
    /**
     * The third list is empty, unlike the edge types, which pass EdgeType.
     */
    val type = n0_2(
      "Course",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
