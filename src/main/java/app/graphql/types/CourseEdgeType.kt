package app.graphql.types

import v6.n0_2

abstract class CourseEdgeType {
  companion object {
    /**
     * EdgeType's type is read here, which forces its companion to initialise.
     */
    val type = n0_2(
      "CourseEdge",
      emptyList(),
      listOf(
        `app`.graphql.types.EdgeType.Companion.type
      ),
      emptyList()
    )
  }
}
