package sharpen

/**
 * An object's __typename with its html, which may be null.
 */
data class HtmlContent(
  val typename: String,
  val html: String?,
)
