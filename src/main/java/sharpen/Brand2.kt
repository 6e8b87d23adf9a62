/*
 * Holds a typename string together with a SharpenBrand value.
 */
package sharpen

data class Brand2(
  val __typename: String,
  val sharpenBrand: SharpenBrand,
)
