package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object SetCurrentLibrarySelectionPayloadType {
  public val schemaVersion = TypeCompanion { schemaType }

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("SetCurrentLibrarySelectionPayload").build()

  // The names its callers read this type under.
  fun type() = schemaType
}
