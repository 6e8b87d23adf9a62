package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object TrackWelcomeVideoCompletedEventPayloadType {
  public val schemaVersion = EventCompanion(5, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: ObjectType = ObjectType.Builder("TrackWelcomeVideoCompletedEventPayload").build()

  // The names its callers read this type under.
  val type get() = schemaType
}
