package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object SectionEdgeType {
  public val schemaVersion = BoundedType(21, 0)

  /**
   * Shares the single EdgeType.schemaType value, built on EdgeType's first access.
   */
  public val schemaType: ObjectType = ObjectType.Builder("SectionEdge").interfaces(listOf(EdgeType.schemaType)).build()

  // The names its callers read this type under.
  fun schemaType() = schemaType
}
