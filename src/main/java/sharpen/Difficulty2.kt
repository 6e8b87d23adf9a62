/*
 * Pairs a __typename with a SharpenDifficulty, and toString labels the pair as Difficulty.
 */
package sharpen

data class Difficulty2(
  val __typename: String,
  val sharpenDifficulty: SharpenDifficulty,
) {
  override fun toString(): String =
    "Difficulty(__typename=${__typename}, sharpenDifficulty=${sharpenDifficulty})"
}
