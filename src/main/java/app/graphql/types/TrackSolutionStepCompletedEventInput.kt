package app.graphql.types

import v6.s0_2

/**
 * No parameter has a default, so all nine must be supplied explicitly.
 */
data class TrackSolutionStepCompletedEventInput(
  val courseUrn: s0_2<String?>,
  val cardUrn: s0_2<String?>,
  val solutionReviewSessionId: s0_2<String?>,
  val solutionStepUrn: String,
  val learningObjectiveUrns: List<String?>,
  val conceptUrns: List<String?>,
  val understoodCorrectly: Boolean,
  val platform: PlatformType,
  val timestamp: Long
)
