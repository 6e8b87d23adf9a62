/*
 * Pairs a typename with SharpenAsset data. toString prints the label "Thumbnail".
 */
package sharpen

data class Thumbnail6(
  public val __typename: String,
  public val sharpenAsset: SharpenAsset,
) {
  override fun toString(): String = "Thumbnail(__typename=" + __typename + ", sharpenAsset=" + sharpenAsset + ")"
}
