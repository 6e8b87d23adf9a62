package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object LibraryCourseEdgeType {
  public val schemaVersion = TypeCompanion(13, 0)

  /**
   * EdgeType.schemaType is the same instance here as in the other edge types.
   */
  public val schemaType: ObjectType = ObjectType.Builder("LibraryCourseEdge").interfaces(listOf(EdgeType.schemaType)).build()

  // The names its callers read this type under.
  val instance: TypeCompanion get() = TypeCompanion { schemaType }
}
