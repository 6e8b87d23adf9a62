package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object TrackOverviewVideoCompletedEventPayloadType {
    val type = ObjectType.Builder("TrackOverviewVideoCompletedEventPayload").build()

  // The names its callers read this type under.
  fun objectFieldType() = type
}
