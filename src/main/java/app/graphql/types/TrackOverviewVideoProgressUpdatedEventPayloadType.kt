package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object TrackOverviewVideoProgressUpdatedEventPayloadType {
    val type = ObjectType.Builder("TrackOverviewVideoProgressUpdatedEventPayload").build()
}
