package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object QueryType {
  public val schemaVersion = BoundedType(16, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("Query").build()
}
