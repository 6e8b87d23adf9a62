package app.graphql.types

import v6.n0_2

abstract class CourseConnectionType {
  companion object {
    /**
     * This differs from CourseEdge, which lists EdgeType in its third argument.
     */
    val type = n0_2(
      "CourseConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
