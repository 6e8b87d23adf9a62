package app.graphql.types

import v6.n0_2

public object LibraryCourseEdgeType {
  public val schemaVersion = TypeCompanion(13, 0)

  /**
   * EdgeType.schemaType is the same instance here as in the other edge types.
   */
  public val schemaType: n0_2 = n0_2("LibraryCourseEdge", emptyList(),
      listOf(EdgeType.schemaType), emptyList())
}
