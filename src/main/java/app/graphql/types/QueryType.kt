package app.graphql.types

import v6.n0_2

public object QueryType {
  public val schemaVersion = BoundedType(16, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: n0_2 = n0_2("Query", emptyList(), emptyList(), emptyList())
}
