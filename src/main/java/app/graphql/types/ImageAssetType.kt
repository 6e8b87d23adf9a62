package app.graphql.types

import v6.n0_2

/**
 * Evaluating type also reads AssetType2, so that value is captured when this companion first
 * initialises.
 */
public abstract class ImageAssetType {
    public companion object {
        // ImageAsset implements the asset interface type.
        public val type: n0_2 = n0_2("ImageAsset", emptyList(), listOf(AssetType2), emptyList())
    }
}
