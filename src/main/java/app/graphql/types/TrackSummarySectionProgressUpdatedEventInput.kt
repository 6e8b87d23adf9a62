package app.graphql.types

import v6.s0_2

/**
 * Only courseUrn is typed s0_2. The section and item URNs are plain strings, and no format is
 * checked here.
 */
public data class TrackSummarySectionProgressUpdatedEventInput(
    public val courseUrn: s0_2,
    public val summarySectionUrn: String,
    public val summaryItemUrn: String,
    public val platform: PlatformType,
    public val timestamp: Long
)
