package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object TrackCourseCompletedEventPayloadType {
  init {
    TypeCompanion { schemaType }
  }

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("TrackCourseCompletedEventPayload").build()
}
