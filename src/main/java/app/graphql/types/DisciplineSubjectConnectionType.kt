package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import v6.n0_2

public object DisciplineSubjectConnectionType {
  public val schemaVersion = DispatchingFactory(7, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: n0_2 = n0_2("DisciplineSubjectConnection", emptyList(), emptyList(),
      emptyList())
}
