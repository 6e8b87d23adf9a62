package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object CompleteSolutionReviewSessionPayloadType {
  public val schemaVersion = TypeCompanion(1, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("CompleteSolutionReviewSessionPayload").build()

  // The names its callers read this type under.
  fun type() = schemaType
}
