/*
 * Pairs a typename with an asset, printed under the label Thumbnail.
 */
package sharpen

data class Thumbnail7(
  val typename: String,
  val asset: SharpenAsset
) {
  override fun toString(): String = "Thumbnail(__typename=$typename, sharpenAsset=$asset)"
}
