package app.graphql.types

import v6.n0_2

object CaptionAssetType {
    /**
     * Reading this value first initializes AssetType, because AssetType.type is passed into the
     * constructor.
     */
    val type = n0_2(
        "CaptionAsset",
        emptyList(),
        listOf(AssetType.type),
        emptyList(),
    )
}
