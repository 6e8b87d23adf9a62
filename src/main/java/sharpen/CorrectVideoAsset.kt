/*
 * Pairs a __typename with a SharpenAsset, and toString prints both under the CorrectVideoAsset
 * label.
 */
package sharpen

data class CorrectVideoAsset(
  val __typename: String,
  val sharpenAsset: SharpenAsset
) {
  override fun toString(): String = buildString {
    append("CorrectVideoAsset(")
    append("__typename=$__typename, ")
    append("sharpenAsset=$sharpenAsset")
    append(")")
  }
}
