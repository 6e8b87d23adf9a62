package app.coroutine2

import app.choice.Choice
import app.choice.Understood
import app.content5.QuestionItem
import app.player2.AnswerSelectionConfirmed
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

suspend fun SlideStateViewModel.submitAnswer(intent: AnswerSelectionConfirmed) {
    val choice = (quizViewManager.state.value.questionCompletion as? Choice)
    val questionId = intent.questionId
    // The result is computed only when the question is the question on the quiz screen with the confirmed id.
    // Otherwise, or for other answer states, it is null and nothing below runs.
    val validationResult = quizViewManager.state.value.let { state ->
        if (state.content is QuestionItem && state.content.id == questionId) {
            // A Choice is checked against the question, while Understood carries its own flag.
            when (val answer = state.questionCompletion) {
                is Choice -> answer.isComplete(state.content as QuestionItem)
                is Understood -> answer.isUnderstood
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
                completedAt = choice?.completedAt,
                selectedChoices = choice?.selectedChoices ?: emptySet()
            )
        )

        // Emit progress event for quiz answer
        val quizQuestion = state.value.currentSlide
        // The progress event needs both a current question and a current card, and it is skipped
        // when no use case is set.
        if (quizQuestion != null && state.value.currentCard != null) {
            val useCase = emitProgressEventUseCase
            if (useCase != null) {
                val contentId = quizQuestion.urn
                // Option ids come from the question's choices that the user selected, and a question
                // without choices gives an empty list.
                val selectedIds = choice?.selectedChoices.orEmpty()
                val selectedOptionIds = (quizQuestion as? QuestionItem)?.choices
                    ?.filter { it.id in selectedIds }
                    ?.map { it.id }
                useCase.recordQuestionAnswer(
                    questionUrn = contentId,
                    answerUrns = selectedOptionIds ?: emptyList(),
                    isCorrect = validationResult,
                    eventDate = timeProvider.now()
                )
            }
        }
    }
}
