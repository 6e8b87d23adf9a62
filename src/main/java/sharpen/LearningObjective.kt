/*
 * Pairs a __typename string with a SharpenLearningObjective. Data-class equality compares both
 * values.
 */
package sharpen

data class LearningObjective(
  val __typename: String,
  val sharpenLearningObjective: SharpenLearningObjective
)
