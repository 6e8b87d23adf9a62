/*
 * Pairs a __typename with the SharpenAsset fragment data it wraps.
 */
package app.graphql

import sharpen.SharpenAsset as AssetFragment

data class Thumbnail(
    val __typename: String,
    val sharpenAsset: AssetFragment,
)
