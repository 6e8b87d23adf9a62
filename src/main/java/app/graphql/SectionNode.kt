/*
 * Holds a section node's type name, id and status, plus a title and description that may be null.
 * toString labels it Node.
 */
package app.graphql

import app.graphql.types.Status2

data class SectionNode(
  val __typename: String,
  val id: String,
  val title: String?,
  val description: String?,
  val status: Status2
) {
  override fun toString(): String =
      "Node(__typename=$__typename, id=$id, title=$title, description=$description, status=$status)"
}
