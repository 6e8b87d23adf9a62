package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object UpcomingAwardType {
  public val schemaVersion = EventCompanion(6, 0)

  /**
   * Reading EarnableType here initializes that object first if it was not already.
   */
  public val schemaType: ObjectType = ObjectType.Builder("UpcomingAward").interfaces(listOf(EarnableType.schemaType)).build()

  // The names its callers read this type under.
  fun objectType() = schemaType
}
