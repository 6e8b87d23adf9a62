/*
 * Question fragment data: id, type, answer randomization flag, selection limit, optional hint,
 * difficulty and video assets, plus required prompt and answer lists.
 */
package sharpen

import app.graphql.types.QuestionType
import com.apollographql.apollo3.api.Fragment

data class SharpenQuestion(
  val id: String,
  val type: QuestionType,
  val randomizeAnswers: Boolean,
  val maxSelections: Int,
  val hint: String?,
  val difficulty: Difficulty2?,
  val correctVideoAsset: Thumbnail3?,
  val incorrectVideoAsset: IncorrectVideoAsset?,
  val prompts: List<Prompt>,
  val answers: List<SharpenAnswer2>
) : Fragment.Data
