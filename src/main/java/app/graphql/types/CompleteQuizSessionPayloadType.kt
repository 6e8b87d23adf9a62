package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object CompleteQuizSessionPayloadType {
  public val schemaVersion = BoundedType(1, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: ObjectType = ObjectType.Builder("CompleteQuizSessionPayload").build()

  // The names its callers read this type under.
  val type get() = schemaType
}
