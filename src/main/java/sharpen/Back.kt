/*
 * Holds a type name paired with one SharpenFlashSide value.
 */
package sharpen

data class Back(
  val __typename: String,
  val sharpenFlashSide: SharpenFlashSide,
)
