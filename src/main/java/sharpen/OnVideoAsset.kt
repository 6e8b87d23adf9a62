/*
 * Pairs a __typename with the video asset fragment data it carries.
 */
package sharpen

data class OnVideoAsset(
    val __typename: String,
    val sharpenVideoAsset: SharpenVideoAsset
)
