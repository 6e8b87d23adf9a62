package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only courseUrn is typed Optional. The section and item URNs are plain strings, and no format is
 * checked here.
 */
public data class TrackSummarySectionProgressUpdatedEventInput(
    public val courseUrn: Optional<String?>,
    public val summarySectionUrn: String,
    public val summaryItemUrn: String,
    public val platform: PlatformType,
    public val timestamp: Long
)
