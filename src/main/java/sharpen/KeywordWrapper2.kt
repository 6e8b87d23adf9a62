/*
 * Pairs a __typename with a SharpenKeyword, and toString labels the pair as Keyword.
 */
package sharpen

data class KeywordWrapper2(
  val __typename: String,
  val sharpenKeyword: SharpenKeyword,
) {
  override fun toString(): String =
    "Keyword(__typename=${__typename}, sharpenKeyword=${sharpenKeyword})"
}
