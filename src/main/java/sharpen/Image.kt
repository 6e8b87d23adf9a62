/*
 * Wraps a SharpenAsset together with its type name; both are required.
 */
package sharpen

data class Image(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
)
