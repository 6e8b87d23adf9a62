package sharpen

/**
 * Same shape as Image: a type name plus a required SharpenAsset.
 */
data class Thumbnail(
  val __typename: String,
  val sharpenAsset: SharpenAsset
)
