/*
 * Pairs a type name with a SharpenAsset; toString labels the value as Thumbnail.
 */
package sharpen

data class Thumbnail5(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
) {
  override fun toString(): String =
      "Thumbnail(__typename=$__typename, sharpenAsset=$sharpenAsset)"
}
