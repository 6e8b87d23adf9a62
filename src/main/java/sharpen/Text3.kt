/*
 * Holds a typename and an optional HTML string.
 */
package sharpen

data class Text3(
  val __typename: String,
  val html: String?,
)
