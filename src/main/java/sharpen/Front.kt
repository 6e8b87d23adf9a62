package sharpen

/**
 * Pairs the type name with one SharpenFlashSide; neither may be null.
 */
internal data class Front(
  val __typename: String,
  val sharpenFlashSide: SharpenFlashSide
)
