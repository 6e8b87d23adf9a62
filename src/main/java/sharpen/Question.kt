package sharpen

import kotlinx.datetime.Instant as o_2

/**
 * Metrics for one date; average and both answer counts are nullable, so keep null distinct from
 * zero.
 */
data class Question(

  val __typename: String,

  /**
   * Date of metrics data.
   */
  val date: o_2,

  /**
   * Whether there has been any activity for this question.
   */
  val hasActivity: Boolean,

  /**
   * The average score for the question.
   */
  val average: Int?,

  /**
   * The number of correct answers.
   */
  val numCorrectAnswers: Int?,

  /**
   * The number of incorrect answers.
   */
  val numIncorrectAnswers: Int?,

)
