/*
 * Holds the recommended Stack3 list together with its typename.
 */
package app.graphql

public data class Recommendations2(
  public val __typename: String,
  public val stacks: List<Stack3>,
)
