package app.graphql.types

import v6.n0_2

public abstract class TrackCardCompletedEventPayloadType {
    public companion object {
        public val type: n0_2 =
            n0_2("TrackCardCompletedEventPayload", emptyList(), emptyList(), emptyList())
    }
}
