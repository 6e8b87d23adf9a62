package sharpen

/**
 * Pairs __typename with a sharpenBrand; neither field may be null.
 */
data class Brand(
  val __typename: String,
  val sharpenBrand: BrandDetails,
)
