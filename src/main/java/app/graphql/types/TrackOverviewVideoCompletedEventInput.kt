package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only courseUrn is wrapped in Optional; overviewVideoUrn, platform and timestamp must be passed as
 * plain values.
 */
data class TrackOverviewVideoCompletedEventInput(
    val courseUrn: Optional<String?>,
    val overviewVideoUrn: String,
    val platform: PlatformType,
    val timestamp: Long,
)
