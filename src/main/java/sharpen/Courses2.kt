/*
 * Pairs a type name with a PageInfo3; toString labels the value as Courses.
 */
package sharpen

data class Courses2(
  val __typename: String,
  val pageInfo: PageInfo3,
) {
  override fun toString(): String = "Courses(__typename=$__typename, pageInfo=$pageInfo)"
}
