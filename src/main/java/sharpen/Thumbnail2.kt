package sharpen

/**
 * Holds sharpenAsset directly, while Thumbnail3 is built with an asset field.
 */
data class Thumbnail2(
  val __typename: String,
  val sharpenAsset: SharpenAsset
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Thumbnail(__typename=${__typename}, sharpenAsset=${sharpenAsset})"
}
