package app.graphql.types

import v6.n0_2

abstract class CourseSectionConnectionType {
  companion object {
    /**
     * Three empty lists, unlike the edge types that reference EdgeType.
     */
    val type = n0_2(
      "CourseSectionConnection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
