/*
 * Holds only the __typename of a completed quiz session result.
 */
package app.graphql

public data class CompleteQuizSession(
  public val __typename: String,
)
