package app.graphql.types

import v6.n0_2

object TrackOverviewVideoCompletedEventPayloadType {
    val type = n0_2(
        "TrackOverviewVideoCompletedEventPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
