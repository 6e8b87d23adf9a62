package app.coroutine2

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

/**
 * Records a quiz answer of the current card from a MarkQuizQuestionAnswered, as EmitProgressLambda
 * records a flashcard result: the question's urn, the chosen answers and whether they were right.
 * Without card metadata, the question among the slides, or a use case, nothing is recorded.
 */
fun SlideStateViewModel.recordQuestionAnswer(answer: MarkQuizQuestionAnswered) {
    val question = state.value.slides.firstOrNull { it.id == answer.questionId }
    if (state.value.cardMetadata == null || question == null) return
    emitProgressEventUseCase?.recordQuestionAnswer(
        question.urn, answer.selectedChoices.toList(), answer.isCorrect, answer.completedAt ?: timeProvider.now(),
    )
}
