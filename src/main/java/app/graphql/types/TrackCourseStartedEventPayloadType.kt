package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object TrackCourseStartedEventPayloadType {
  public val schemaVersion = EventCompanion(1, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: ObjectType = ObjectType.Builder("TrackCourseStartedEventPayload").build()

  // The names its callers read this type under.
  fun objectType() = schemaType
}
