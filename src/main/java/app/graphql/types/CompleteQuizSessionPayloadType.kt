package app.graphql.types

import v6.n0_2

public object CompleteQuizSessionPayloadType {
  public val schemaVersion = BoundedType(1, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: n0_2 = n0_2("CompleteQuizSessionPayload", emptyList(), emptyList(),
      emptyList())
}
