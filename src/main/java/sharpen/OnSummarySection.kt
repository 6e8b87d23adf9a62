/*
 * Pairs an object's __typename with its summary section fragment data.
 */
package sharpen

data class OnSummarySection(
  val __typename: String,
  val sharpenSummarySection: SharpenSummarySection,
)
