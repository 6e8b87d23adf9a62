/*
 * Result object that exposes only the returned typename and no other fields.
 */
package app.graphql

public data class ResetCourseProgress(
  public val __typename: String,
)
