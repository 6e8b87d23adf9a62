package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object TrackFlashcardCompletedEventPayloadType {
    val type = ObjectType.Builder("TrackFlashcardCompletedEventPayload").build()

  // The names its callers read this type under.
  fun fieldType() = type
}
