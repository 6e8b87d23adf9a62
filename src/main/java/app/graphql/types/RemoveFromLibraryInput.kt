/*
 * Input carrying the required URN of the course to remove.
 */
package app.graphql.types

data class RemoveFromLibraryInput(
  val courseUrn: String
)
