/*
 * One answer option with text and an optional explanation.
 */
package app.content5

data class Choice(
  val id: String,
  val urn: String,
  val text: String,
  val explanation: String?,
)
