package sharpen

/**
 * Both fields are non-null, so sharpenBrand must always be supplied.
 */
data class Brand(
  val __typename: String,
  val sharpenBrand: SharpenBrand,
)
