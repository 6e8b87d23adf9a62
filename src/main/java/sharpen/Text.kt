package sharpen

/**
 * A type name with optional HTML, matching the shape of Description.
 */
data class Text(
  val __typename: String,
  val html: String?
)
