package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


public object EdgeType {
  /**
   * Built once on first access, and shared by every edge type that lists it.
   */
  public val schemaType: InterfaceType = InterfaceType.Builder("Edge").build()

  // The names its callers read this type under.
  public val type: InterfaceType get() = schemaType
  public val Companion: EdgeType get() = this
}
