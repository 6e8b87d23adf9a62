package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import com.apollographql.apollo3.api.ObjectType

public object SetCurrentLibrarySelectionPayloadType {
  public val schemaVersion = DispatchingFactory(22, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("SetCurrentLibrarySelectionPayload").build()
}
