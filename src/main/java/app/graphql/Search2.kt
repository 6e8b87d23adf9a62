/*
 * A search result holding lists of Stack3 and Course4 entries, either of which may be empty.
 */
package app.graphql

public data class Search2(
  public val __typename: String,
  public val stacks: List<Stack3>,
  public val courses: List<Course4>,
) {
  public override fun toString(): String =
      "Search(__typename=$__typename, stacks=$stacks, courses=$courses)"
}
