package sharpen

/**
 * Neither the type name nor sharpenAsset may be null.
 */
data class Image2(
  val __typename: String,
  val sharpenAsset: SharpenAsset
) {
  // Printed under the schema's type name
  override fun toString(): String = "Image(__typename=$__typename, sharpenAsset=$sharpenAsset)"
}
