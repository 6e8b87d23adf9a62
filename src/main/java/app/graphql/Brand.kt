package app.graphql

import fragments.BrandFragment

data class Brand(
    val __typename: String,
    val sharpenBrand: BrandFragment,
)
