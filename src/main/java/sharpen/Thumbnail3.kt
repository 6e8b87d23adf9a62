/*
 * Pairs a __typename with a SharpenAsset; toString labels it Thumbnail.
 */
package sharpen

data class Thumbnail3(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
) {
  override fun toString(): String = "Thumbnail(__typename=$__typename, sharpenAsset=$sharpenAsset)"
}
