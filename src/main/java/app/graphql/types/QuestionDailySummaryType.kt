package app.graphql.types

import v6.n0_2

public object QuestionDailySummaryType {
  public val schemaVersion = TypeCompanion(16, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: n0_2 = n0_2("QuestionDailySummary", emptyList(), emptyList(),
      emptyList())
}
