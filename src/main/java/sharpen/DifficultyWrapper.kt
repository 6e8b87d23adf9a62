package sharpen

/**
 * An object's __typename with the asset fields read from the same object.
 */
data class DifficultyWrapper(
  val __typename: String,
  val assetDetails: SharpenAsset,
)
