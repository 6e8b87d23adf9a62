/*
 * Wraps SharpenKeyword together with its type name; both are required.
 */
package sharpen

data class Keyword(
  val __typename: String,
  val sharpenKeyword: SharpenKeyword
)
