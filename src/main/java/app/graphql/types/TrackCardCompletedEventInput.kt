package app.graphql.types

import com.apollographql.apollo3.api.Optional

/** The trackCardCompletedEvent input, as CardInputAdapter writes it: courseUrn only when present. */
data class TrackCardCompletedEventInput(
  val courseUrn: Optional<String?>,
  val cardUrn: String,
  val platform: PlatformType,
  val timestamp: Long
)
