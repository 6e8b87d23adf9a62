/*
 * Event input reporting one answered question and whether it was answered correctly.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only the three Optional ids can be left absent.
 */
data class TrackQuestionCompletedEventInput(
  val courseUrn: Optional<String?>,
  val cardUrn: Optional<String?>,
  val quizSessionId: Optional<String?>,
  val questionUrn: String,
  val answerUrns: List<String?>,
  val learningObjectiveUrns: List<String?>,
  val conceptUrns: List<String?>,
  val answeredCorrectly: Boolean,
  val platform: PlatformType,
  val timestamp: Long
)
