/*
 * Pairs a typename with SharpenAsset data. toString prints the label "Video".
 */
package sharpen

data class Video2(
  public val __typename: String,
  public val sharpenAsset: SharpenAsset,
) {
  override fun toString(): String = "Video(__typename=" + __typename + ", sharpenAsset=" + sharpenAsset + ")"
}
