package sharpen

/**
 * Same shape and output as KeywordWrapper; equals still only matches KeywordHolder.
 */
data class KeywordHolder(
  val __typename: String,
  val sharpenKeyword: SharpenKeyword
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Keyword(__typename=${__typename}, sharpenKeyword=${sharpenKeyword})"
}
