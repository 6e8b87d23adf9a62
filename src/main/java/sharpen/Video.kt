/*
 * Pairs an object's __typename with its asset fragment data.
 */
package sharpen

data class Video(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
)
