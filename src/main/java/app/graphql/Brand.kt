/*
 * Pairs a GraphQL __typename with the SharpenBrand fragment data it carries.
 */
package app.graphql

import sharpen.SharpenBrand as BrandFragment

data class Brand(
    val __typename: String,
    val sharpenBrand: BrandFragment,
)
