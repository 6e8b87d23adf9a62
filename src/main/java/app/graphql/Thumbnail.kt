package app.graphql

import fragments.AssetFragment

data class Thumbnail(
    val __typename: String,
    val sharpenAsset: AssetFragment,
)
