package app.graphql.types

import v6.s0_2

/**
 * All ten parameters lack defaults, and the URN lists may hold null elements.
 */
data class TrackQuestionCompletedEventInput(
  val courseUrn: s0_2<String?>,
  val cardUrn: s0_2<String?>,
  val quizSessionId: s0_2<String?>,
  val questionUrn: String,
  val answerUrns: List<String?>,
  val learningObjectiveUrns: List<String?>,
  val conceptUrns: List<String?>,
  val answeredCorrectly: Boolean,
  val platform: PlatformType,
  val timestamp: Long
)
