/*
 * Pairs a required type name with HTML text that may be null.
 */
package sharpen

data class Description(
  val __typename: String,
  val html: String?,
)
