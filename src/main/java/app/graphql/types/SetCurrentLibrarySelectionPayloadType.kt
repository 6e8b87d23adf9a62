package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import v6.n0_2

public object SetCurrentLibrarySelectionPayloadType {
  public val schemaVersion = DispatchingFactory(22, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: n0_2 = n0_2("SetCurrentLibrarySelectionPayload", emptyList(),
      emptyList(), emptyList())
}
