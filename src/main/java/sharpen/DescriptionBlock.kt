package sharpen

/**
 * Same fields as Description; toString below prints under that name.
 */
data class DescriptionBlock(
  val __typename: String,
  val html: String?
) {
  // Printed under its GraphQL type name
  override fun toString(): String = "Description(__typename=$__typename, html=$html)"
}
