package app.graphql.types

import v6.n0_2

object TrackFlashcardCompletedEventPayloadType {
    val type = n0_2(
        "TrackFlashcardCompletedEventPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
