/*
 * Carries only an object's typename and id, and is compared by value.
 */
package app.graphql

data class NodeIdentity(
  val __typename: String,
  val id: String,
)
