package app.graphql.types

import v6.n0_2

public object SolutionCardFeedbackType {
  public val schemaVersion = BoundedType(22, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: n0_2 = n0_2("SolutionCardFeedback", emptyList(), emptyList(),
      emptyList())
}
