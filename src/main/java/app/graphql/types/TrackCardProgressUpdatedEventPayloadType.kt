package app.graphql.types

import v6.n0_2

public abstract class TrackCardProgressUpdatedEventPayloadType {
    public companion object {
        public val type: n0_2 =
            n0_2("TrackCardProgressUpdatedEventPayload", emptyList(), emptyList(), emptyList())
    }
}
