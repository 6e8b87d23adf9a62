/*
 * Pairs a typename with an asset; toString labels the result Image.
 */
package sharpen

data class Image4(
  val typename: String,
  val asset: SharpenAsset
) {
  override fun toString(): String = "Image(__typename=$typename, sharpenAsset=$asset)"
}
