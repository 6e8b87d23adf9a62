/*
 * Pairs a __typename string with a SharpenFlashCard. Equality compares both values.
 */
package sharpen

data class OnFlashcard(
  val __typename: String,
  val sharpenFlashCard: SharpenFlashCard
)
