/*
 * Section-start event input where courseUrn is Optional but has no default, so it must always be
 * passed.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


public data class TrackSummarySectionStartedEventInput(
    public val courseUrn: Optional<String?>,
    public val summarySectionUrn: String,
    public val platform: PlatformType,
    public val timestamp: Long
)
