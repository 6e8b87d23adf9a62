package app.graphql.types

import com.apollographql.apollo3.api.Optional

/** The trackSummarySectionCompletedEvent input, as SummarySectionInputAdapter writes it: courseUrn only when present. */
data class TrackSummarySectionCompletedEventInput(
  val courseUrn: Optional<String?>,
  val summarySectionUrn: String,
  val platform: PlatformType,
  val timestamp: Long
)
