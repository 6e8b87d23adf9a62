package app.graphql.types

import v6.n0_2

public object SectionEdgeType {
  public val schemaVersion = BoundedType(21, 0)

  /**
   * Shares the single EdgeType.schemaType value, built on EdgeType's first access.
   */
  public val schemaType: n0_2 = n0_2("SectionEdge", emptyList(),
      listOf(EdgeType.schemaType), emptyList())
}
