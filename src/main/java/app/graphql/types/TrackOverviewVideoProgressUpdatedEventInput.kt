package app.graphql.types

import v6.s0_2

/**
 * secondsWatched is a Double, so fractional seconds are kept; every field must be passed.
 */
data class TrackOverviewVideoProgressUpdatedEventInput(
    val courseUrn: s0_2<String>,
    val overviewVideoUrn: String,
    val secondsWatched: Double,
    val platform: PlatformType,
    val timestamp: Long,
)
