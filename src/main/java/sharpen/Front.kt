package sharpen

/**
 * Pairs the type name with one SharpenFlashSide; neither may be null.
 */
data class Front(
  val __typename: String,
  val sharpenFlashSide: SharpenFlashSide
)
