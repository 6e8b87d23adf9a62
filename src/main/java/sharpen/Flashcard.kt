/*
 * Holds a type name, an Instant date, a Boolean flag and three optional Int counts.
 */
package sharpen

import kotlinx.datetime.Instant as o_2

data class Flashcard(
  val __typename: String,
  val date: o_2,
  val hasActivity: Boolean,
  val average: Int?,
  val numCorrectRecalls: Int?,
  val numIncorrectRecalls: Int?,
)
