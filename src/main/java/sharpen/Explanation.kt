/*
 * Pairs a required type name with explanation HTML that may be null.
 */
package sharpen

data class Explanation(
  val __typename: String,
  val html: String?,
)
