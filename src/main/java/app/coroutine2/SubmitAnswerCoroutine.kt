package app.coroutine2

import app.answer.Choice
import app.choice.Understood
import app.content5.TimedList
import app.player2.AnswerSelectionConfirmed
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

suspend fun SlideStateViewModel.submitAnswer(intent: AnswerSelectionConfirmed) {
    val choice = (quizViewModel.state.value.answerState as? Choice)
    val questionId = intent.questionId
    // The result is computed only when the question is a TimedList with the confirmed id.
    // Otherwise, or for other answer states, it is null and nothing below runs.
    val validationResult = quizViewModel.state.value.let { state ->
        if (state.question is TimedList && state.question.id == questionId) {
            // A Choice is checked against the question, while Understood carries its own flag.
            when (val answer = state.answerState) {
                is Choice -> answer.isCorrect(state.question as TimedList)
                is Understood -> answer.understood
                else -> null
            }
        } else null
    }

    if (validationResult != null) {
        // If the answer is not a Choice, selectedAt is null and the options are empty.
        dispatch(
            MarkQuizQuestionAnswered(
                questionId = intent.questionId,
                isCorrect = validationResult,
                selectedAt = choice?.selectedAt,
                selectedOptions = choice?.selectedOptionIds ?: emptySet()
            )
        )

        // Emit progress event for quiz answer
        val quizQuestion = state.value.currentQuestion
        // The progress event needs both a current question and a current card, and it is skipped
        // when no use case is set.
        if (quizQuestion != null && state.value.currentCard != null) {
            val useCase = emitProgressEventUseCase
            if (useCase != null) {
                val contentId = quizQuestion.contentId
                // Option ids come from the question, and a non-TimedList question gives an empty
                // list.
                val selectedOptionIds = (quizQuestion as? TimedList)?.options
                    ?.map { it.id }
                useCase.emitQuestionAnswered(
                    questionId = contentId,
                    selectedOptionIds = selectedOptionIds ?: emptyList(),
                    isCorrect = validationResult,
                    time = clock.now()
                )
            }
        }
    }
}
