package app.graphql.types

import com.apollographql.apollo3.api.Optional

/** The trackStackStartedEvent input, as StackInputAdapter writes it: courseUrn only when present. */
data class TrackStackStartedEventInput(
  val courseUrn: Optional<String?>,
  val stackUrn: String,
  val platform: PlatformType,
  val timestamp: Long
)
