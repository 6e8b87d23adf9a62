/*
 * Pairs a __typename with a SharpenAnswer, and toString labels it "Answer" rather than with the
 * class name.
 */
package sharpen

data class SharpenAnswer2(
  val __typename: String,
  val sharpenAnswer: SharpenAnswer
) {
  override fun toString(): String = buildString {
    append("Answer(")
    append("__typename=$__typename, ")
    append("sharpenAnswer=$sharpenAnswer")
    append(")")
  }
}
