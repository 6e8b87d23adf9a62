package app.coroutine2

/**
 * A slide action reporting a quiz answer by question id, with correctness, the chosen options and
 * an optional completion time.
 */
data class MarkQuizQuestionAnswered(
    val questionId: String,
    val isCorrect: Boolean,
    val completedAt: kotlinx.datetime.Instant?,
    val selectedChoices: Set<String>
) : SlideAction
