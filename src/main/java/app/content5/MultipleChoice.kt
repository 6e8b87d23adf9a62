package app.content5

/*
 * A multiple-choice question with its choices and the maximum number of selections allowed.
 */
data class MultipleChoice(
  override val id: String,
  override val urn: String,
  override val cursor: String,
  override val title: String,
  val descriptionHtml: String,
  override val timeToCompleteSeconds: Long,
  val randomizeAnswers: Boolean,
  val correctVideoUrl: String?,
  val incorrectVideoUrl: String?,
  val hint: String?,
  override val choices: List<Choice>,
  val maxSelections: Int,
  val prompt: Labeled,
  val correctChoiceIds: List<String>,
) : QuestionItem(timeToCompleteSeconds, choices)
