package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import com.apollographql.apollo3.api.ObjectType

public object DisciplineSubjectConnectionType {
  public val schemaVersion = DispatchingFactory(7, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("DisciplineSubjectConnection").build()
}
