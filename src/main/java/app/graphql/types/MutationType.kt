package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's root mutation type; the mutations' root fields are of this type.
 */
public object MutationType {
  public val type: ObjectType = ObjectType.Builder("Mutation").build()

  public fun objectType(): ObjectType = type

  public fun type(): ObjectType = type

  public val root: TypeCompanion = TypeCompanion { type }
}
