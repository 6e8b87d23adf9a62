package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object SectionStackConnectionType {
  public val schemaVersion = TypeCompanion(21, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("SectionStackConnection").build()

  // The names its callers read this type under.
  fun type() = schemaType
  val companion: TypeCompanion get() = TypeCompanion { schemaType }
}
