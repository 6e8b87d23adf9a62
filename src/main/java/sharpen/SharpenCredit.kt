/*
 * Pairs a __typename with a SharpenContributor, and toString prints them under the shorter Credit
 * label.
 */
package sharpen

data class SharpenCredit(
  val __typename: String,
  val sharpenContributor: SharpenContributor
) {
  override fun toString(): String = buildString {
    append("Credit(")
    append("__typename=$__typename, ")
    append("sharpenContributor=$sharpenContributor")
    append(")")
  }
}
