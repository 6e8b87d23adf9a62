package sharpen

/**
 * html may be null even when __typename is present.
 */
data class Text2(

  val __typename: String,

  /**
   * The HTML of the text.
   */
  val html: String?,

) {
  // Printed under the schema type name.
  override fun toString(): String = "Text(__typename=${__typename}, html=${html})"
}
