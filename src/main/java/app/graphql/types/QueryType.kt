/*
 * Holds the schema's Query root object type. It exposes that type through three accessors, plus a
 * Companion that returns the same schemaVersion instance on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object QueryType {
  public val schemaVersion = BoundedType(16, 0)

  public val schemaType: ObjectType = ObjectType.Builder("Query").build()

  // The names its callers read this type under.
  public val type: ObjectType get() = schemaType
  public fun type(): ObjectType = schemaType
  public fun objectType(): ObjectType = schemaType
  public val Companion: BoundedType get() = schemaVersion
}
