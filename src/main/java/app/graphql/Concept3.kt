/*
 * Holds a GraphQL object's typename, id and nullable title as one immutable value.
 */
package app.graphql

public data class Concept3(
  public val __typename: String,
  public val id: String,
  public val title: String?,
) {
  override fun toString(): String = "Concept(__typename=${__typename}, id=$id, title=$title)"
}
