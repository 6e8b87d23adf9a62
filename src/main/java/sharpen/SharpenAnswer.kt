/*
 * Answer fragment data. Text, explanation and image may be null, but the other fields may not.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenAnswer(
  val id: String,
  val isCorrect: Boolean,
  val text: Text?,
  val explanation: Explanation?,
  val image: Image?,
  val urn: String
) : Fragment.Data
