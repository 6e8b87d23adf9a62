package app.graphql.types

import v6.n0_2

public object CompleteSolutionReviewSessionPayloadType {
  public val schemaVersion = TypeCompanion(1, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: n0_2 = n0_2("CompleteSolutionReviewSessionPayload", emptyList(),
      emptyList(), emptyList())
}
