package sharpen

import app.graphql.Stack2

/** One edge of a section's stacks in the Section fragment; its node carries the Stack fragment. */
data class SharpenEdge(
  val __typename: String,
  val cursor: String,
  val node: Stack2,
)
