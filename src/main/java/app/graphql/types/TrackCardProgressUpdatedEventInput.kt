package app.graphql.types

import v6.q0_2
import v6.s0_2

/**
 * cursor has a default but sits before platform and timestamp, so a caller can skip it only by
 * using named arguments.
 */
public data class TrackCardProgressUpdatedEventInput(
    public val courseUrn: s0_2,
    public val cardUrn: String,
    public val contentUrn: String,
    public val cursor: s0_2 = q0_2.b,
    public val platform: PlatformType,
    public val timestamp: Long
)
