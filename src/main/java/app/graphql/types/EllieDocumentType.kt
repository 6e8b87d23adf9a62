package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object EllieDocumentType {
  public val schemaVersion = TypeCompanion { schemaType }

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("EllieDocument").build()

  // The name the selection sets read this type under.
  public val type: ObjectType get() = schemaType
  public val companion: TypeCompanion get() = schemaVersion
}
