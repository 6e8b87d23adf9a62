package app.graphql.types

import v6.h0

public object EdgeType {
  /**
   * Built once on first access, and shared by every edge type that lists it.
   */
  public val schemaType: h0 = h0("Edge", emptyList(), emptyList(), emptyList())
}
