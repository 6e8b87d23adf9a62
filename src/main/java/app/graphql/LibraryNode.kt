/*
 * Library node value holding a typename, an id and its CoursesConnection; toString prints it as
 * "Library".
 */
package app.graphql

public data class LibraryNode(
  public val __typename: String,
  public val id: String,
  public val courses: CoursesConnection,
) {
  override fun toString(): String = "Library(__typename=${__typename}, id=$id, courses=$courses)"
}
