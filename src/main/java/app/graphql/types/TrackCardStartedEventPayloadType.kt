package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object TrackCardStartedEventPayloadType {
  public val schemaVersion = PayloadCompanion(1, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("TrackCardStartedEventPayload").build()

  // The names its callers read this type under.
  fun objectType() = schemaType
}
