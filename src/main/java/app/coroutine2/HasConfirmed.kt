package app.coroutine2

/**
 * A confirmed question state that records when it was completed, which choices were picked and
 * whether they were correct.
 */
data class HasConfirmed(
    val completedAt: kotlinx.datetime.Instant,
    val selectedChoices: Set<String>,
    val isCorrect: Boolean
) : QuestionState
