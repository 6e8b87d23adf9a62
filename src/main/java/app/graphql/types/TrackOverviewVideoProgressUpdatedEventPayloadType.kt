package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object TrackOverviewVideoProgressUpdatedEventPayloadType {
    val type = ObjectType.Builder("TrackOverviewVideoProgressUpdatedEventPayload").build()

  // The names its callers read this type under.
  fun objectFieldType() = type
}
