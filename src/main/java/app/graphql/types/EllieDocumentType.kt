package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import v6.n0_2

public object EllieDocumentType {
  public val schemaVersion = DispatchingFactory(8, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: n0_2 = n0_2("EllieDocument", emptyList(), emptyList(), emptyList())
}
