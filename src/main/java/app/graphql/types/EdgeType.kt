package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


public object EdgeType {
  /**
   * Built once on first access, and shared by every edge type that lists it.
   */
  public val schemaType: InterfaceType = InterfaceType.Builder("Edge").build()
}
