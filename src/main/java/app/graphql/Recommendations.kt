/*
 * Recommendation result listing the returned courses, together with the GraphQL type name.
 */
package app.graphql

data class Recommendations(
  val __typename: String,
  val courses: List<Course5>,
)
