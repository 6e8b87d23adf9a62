package app.graphql.types

import v6.n0_2

public object LibraryCourseConnectionType {
  public val schemaVersion = BoundedType(13, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: n0_2 = n0_2("LibraryCourseConnection", emptyList(), emptyList(),
      emptyList())
}
