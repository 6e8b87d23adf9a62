package app.graphql

/**
 * Both fields are non-null, so every instance carries a typename and an id.
 */
data class Node1(
  val __typename: String,
  val id: String,
)
