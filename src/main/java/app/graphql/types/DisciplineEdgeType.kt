package app.graphql.types

import v6.n0_2

public object DisciplineEdgeType {
  public val schemaVersion = TypeCompanion(6, 0)

  /**
   * Reading EdgeType.schemaType here initializes EdgeType first if it was not already.
   */
  public val schemaType: n0_2 = n0_2("DisciplineEdge", emptyList(),
      listOf(EdgeType.schemaType), emptyList())
}
