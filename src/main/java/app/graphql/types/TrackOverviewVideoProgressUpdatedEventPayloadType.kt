package app.graphql.types

import v6.n0_2

object TrackOverviewVideoProgressUpdatedEventPayloadType {
    val type = n0_2(
        "TrackOverviewVideoProgressUpdatedEventPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
