package sharpen

/**
 * Prints like KeywordHolder, yet data class equality keeps the two types unequal.
 */
data class KeywordWrapper(
  val __typename: String,
  val sharpenKeyword: SharpenKeyword
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Keyword(__typename=${__typename}, sharpenKeyword=${sharpenKeyword})"
}
