package sharpen

import v6.d0_2

/**
 * id, urn and isCorrect are required; text, explanation and image may be absent.
 */
data class SharpenAnswer(
  val id: String,
  val isCorrect: Boolean,
  val text: Text?,
  val explanation: Explanation?,
  val image: Image?,
  val urn: String
) : d0_2
