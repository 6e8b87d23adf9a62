/*
 * Pairs a __typename with the brand fragment data it carries.
 */
package sharpen

data class Brand(
    val __typename: String,
    val sharpenBrand: SharpenBrand
)
