/*
 * Holds a typename and optional HTML, printed under a __typename label.
 */
package sharpen

data class Body(
  val typename: String,
  val html: String?
) {
  override fun toString(): String = "Body(__typename=$typename, html=$html)"
}
