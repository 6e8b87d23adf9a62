package app.graphql.types

import v6.s0_2

/**
 * timestamp is a Long supplied by the caller, and nothing here checks its range.
 */
public data class TrackSummarySectionStartedEventInput(
    public val courseUrn: s0_2,
    public val summarySectionUrn: String,
    public val platform: PlatformType,
    public val timestamp: Long
)
