package app.graphql.types

import v6.s0_2

/**
 * Only courseUrn is wrapped in s0_2; overviewVideoUrn, platform and timestamp must be passed as
 * plain values.
 */
data class TrackOverviewVideoCompletedEventInput(
    val courseUrn: s0_2<String>,
    val overviewVideoUrn: String,
    val platform: PlatformType,
    val timestamp: Long,
)
