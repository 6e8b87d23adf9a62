package app.graphql.types

import v6.h0

public object EarnableType {
  public val schemaVersion = BoundedType(7, 0)

  /**
   * AwardType and UpcomingAwardType read schemaVersion here, so this object initializes before
   * them.
   */
  public val schemaType: h0 = h0("Earnable", emptyList(), emptyList(), emptyList())
}
