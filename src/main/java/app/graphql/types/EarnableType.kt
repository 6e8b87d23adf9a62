package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


public object EarnableType {
  public val schemaVersion = BoundedType(7, 0)

  /**
   * AwardType and UpcomingAwardType read schemaVersion here, so this object initializes before
   * them.
   */
  public val schemaType: InterfaceType = InterfaceType.Builder("Earnable").build()

  // The names its callers read this type under.
  public val type: InterfaceType get() = schemaType
}
