/*
 * Card-progress event input where courseUrn has no default, so callers must pass Absent
 * explicitly, while cursor defaults to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


public data class TrackCardProgressUpdatedEventInput(
    public val courseUrn: Optional<String?>,
    public val cardUrn: String,
    public val contentUrn: String,
    public val cursor: Optional<String?> = Optional.Absent,
    public val platform: PlatformType,
    public val timestamp: Long
)
