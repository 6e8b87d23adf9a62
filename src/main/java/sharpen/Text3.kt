package sharpen

/**
 * html is nullable, so a Text may carry only its __typename.
 */
data class Text(
  val __typename: String,
  val html: String?,
)
