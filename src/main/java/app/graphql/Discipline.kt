/*
 * Holds a discipline's id and typename and the subjects beneath it.
 */
package app.graphql

data class Discipline(
  val __typename: String,
  val id: String,
  val subjects: Subjects,
)
