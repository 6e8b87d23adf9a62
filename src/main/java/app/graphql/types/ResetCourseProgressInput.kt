/*
 * Input holding the course URN whose progress is to be reset.
 */
package app.graphql.types

data class ResetCourseProgressInput(
  val courseUrn: String
)
