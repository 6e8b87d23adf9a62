package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import com.apollographql.apollo3.api.ObjectType

public object EllieDocumentType {
  public val schemaVersion = DispatchingFactory(8, 0)

  /**
   * The type name is fixed by this literal, independent of the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("EllieDocument").build()
}
