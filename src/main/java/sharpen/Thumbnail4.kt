/*
 * Pairs a __typename with a SharpenAsset, and toString labels its output Thumbnail.
 */
package sharpen

data class Thumbnail4(
    val __typename: String,
    val sharpenAsset: SharpenAsset
) {
    override fun toString(): String = "Thumbnail(__typename=$__typename, sharpenAsset=$sharpenAsset)"
}
