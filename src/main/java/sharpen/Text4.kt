/*
 * Holds HTML text with its __typename, and toString prints it under the name Text.
 */
package sharpen

data class Text4(
  val __typename: String,
  val html: String?,
) {
  override fun toString(): String = "Text(__typename=" + __typename + ", html=" + html + ")"
}
