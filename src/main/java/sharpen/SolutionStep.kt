package sharpen

import kotlinx.datetime.Instant as o_2

/**
 * Solution-step metrics for one date; average and both step counts are nullable, so keep null
 * distinct from zero.
 */
data class SolutionStep(

  val __typename: String,

  /**
   * Date of metrics data.
   */
  val date: o_2,

  /**
   * Whether there has been any activity.
   */
  val hasActivity: Boolean,

  /**
   * The average score.
   */
  val average: Int?,

  /**
   * The number of correct solution steps.
   */
  val numCorrectlyUnderstoodSteps: Int?,

  /**
   * The number of incorrect solution steps.
   */
  val numIncorrectlyUnderstoodSteps: Int?,

)
