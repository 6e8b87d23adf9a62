package sharpen

/**
 * An object's __typename with the asset fragment read from the same object.
 */
data class AssetNode(
    val typename: String,
    val sharpenAsset: SharpenAsset,
)
