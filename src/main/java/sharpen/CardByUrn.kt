package sharpen

/**
 * An object's __typename with the asset fragment read from the same object.
 */
data class CardByUrn(
    val __typename: String,
    val sharpenAsset: SharpenAsset,
)
