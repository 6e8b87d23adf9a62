/*
 * Pairs a __typename with a SharpenAsset, and toString labels it "Video" rather than SharpenVideo.
 */
package sharpen

data class SharpenVideo(
  val __typename: String,
  val sharpenAsset: SharpenAsset
) {
  override fun toString(): String = buildString {
    append("Video(")
    append("__typename=$__typename, ")
    append("sharpenAsset=$sharpenAsset")
    append(")")
  }
}
