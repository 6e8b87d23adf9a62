/*
 * Holds a brand result as its __typename plus the SharpenBrand fields.
 */
package sharpen

data class Brand3(
  val __typename: String,
  val sharpenBrand: SharpenBrand,
)
