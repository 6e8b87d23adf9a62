package app.graphql.types

import v6.n0_2

public object UpcomingAwardType {
  public val schemaVersion = EventCompanion(6, 0)

  /**
   * Reading EarnableType here initializes that object first if it was not already.
   */
  public val schemaType: n0_2 = n0_2("UpcomingAward", emptyList(),
      listOf(EarnableType.schemaVersion.type()), emptyList())
}
