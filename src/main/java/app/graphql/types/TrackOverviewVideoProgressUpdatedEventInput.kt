/*
 * Only courseUrn is Optional, with no default; secondsWatched is a Double, so fractional seconds
 * fit.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


data class TrackOverviewVideoProgressUpdatedEventInput(
    val courseUrn: Optional<String?>,
    val overviewVideoUrn: String,
    val secondsWatched: Double,
    val platform: PlatformType,
    val timestamp: Long,
)
