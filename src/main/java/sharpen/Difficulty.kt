/*
 * Pairs a __typename with the SharpenDifficulty value read for it.
 */
package sharpen

data class Difficulty(
  val __typename: String,
  val sharpenDifficulty: SharpenDifficulty
)
