package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


public object EarnableType {
  public val schemaVersion = BoundedType(7, 0)

  /**
   * AwardType and UpcomingAwardType read schemaVersion here, so this object initializes before
   * them.
   */
  public val schemaType: InterfaceType = InterfaceType.Builder("Earnable").build()
}
