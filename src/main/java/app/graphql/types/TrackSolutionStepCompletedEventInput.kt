/*
 * Event input reporting one solution step and whether it was understood correctly.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only the three Optional ids can be left absent.
 */
data class TrackSolutionStepCompletedEventInput(
  val courseUrn: Optional<String?>,
  val cardUrn: Optional<String?>,
  val solutionReviewSessionId: Optional<String?>,
  val solutionStepUrn: String,
  val learningObjectiveUrns: List<String?>,
  val conceptUrns: List<String?>,
  val understoodCorrectly: Boolean,
  val platform: PlatformType,
  val timestamp: Long
)
