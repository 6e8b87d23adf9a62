package app.graphql.types

import app.ui3.CourseSectionsDocument
import v6.n0_2

public object AwardType {
  public val schemaVersion = CourseSectionsDocument(27, 0)

  /**
   * Reading EarnableType here initializes that object first if it was not already.
   */
  public val schemaType: n0_2 = n0_2("Award", emptyList(),
      listOf(EarnableType.schemaVersion.type()), emptyList())
}
