package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object DisciplineEdgeType {
  public val schemaVersion = TypeCompanion(6, 0)

  /**
   * Reading EdgeType.schemaType here initializes EdgeType first if it was not already.
   */
  public val schemaType: ObjectType = ObjectType.Builder("DisciplineEdge").interfaces(listOf(EdgeType.schemaType)).build()

  // The names its callers read this type under.
  val type get() = schemaType
}
