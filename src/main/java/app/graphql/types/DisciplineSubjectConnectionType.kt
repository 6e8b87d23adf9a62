package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object DisciplineSubjectConnectionType {
  public val schemaVersion = TypeCompanion { schemaType }

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("DisciplineSubjectConnection").build()

  // The names its callers read this type under.
  val type get() = schemaType
  val Companion: TypeCompanion get() = TypeCompanion { schemaType }
}
