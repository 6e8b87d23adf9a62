package sharpen

/**
 * Pairs a typename with a SharpenAsset value.
 */
data class Image3(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
)
