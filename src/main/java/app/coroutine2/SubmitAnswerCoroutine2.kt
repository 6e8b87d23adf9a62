/*
 * Completes a quiz answer. When the quiz state holds feedback, it grades the active slide's
 * selection, tracks the answer sheet and navigates to the post-quiz answer-sheet route carrying
 * the encoded explanation and the grade. Whether or not feedback exists, it then dispatches
 * QuizAnswerSubmitted on the view model's UI events. Both state holders are read through .value
 * casts to QuizUiState and MixedScreenState.
 */
package app.coroutine2

import app.playerui.AnswerCorrectness
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import encoding.ArgumentEncoder
import format.CorrectnessFormat
import learning.MultiAnswerQuestion
import app.course.progress.SingleAnswerQuestion
import mapping.toQuestion
import navigation.Navigator
import quiz.QuizAnswerSubmitted
import quiz.QuizUiState
import routes.Routes
import routing.navigate
import app.course.sync.TrackerBase

suspend fun submitAnswerCoroutine2(
    model: SlideStateViewModel,
    quizState: m0.t3_2,
    tracker: TrackerBase,
    navigator: Navigator,
    slideState: m0.t3_2
) {
    val feedback = (quizState.value as QuizUiState).feedback
    if (feedback != null) {
        val slideInput = (slideState.value as MixedScreenState).slideStates[(slideState.value as MixedScreenState).activeIndex]
        // A slide state that is not an AnswerSelection counts as an empty selection.
        val selectedIds = (slideInput as? AnswerSelection)?.selectedIds ?: emptySet()
        val slide = (slideState.value as MixedScreenState).currentSlide()
        val question = if (slide != null) toQuestion(slide) else null
        // A null slide, or one that maps to neither question kind, is graded FULLY_INCORRECT.
        val correctness = if (question is SingleAnswerQuestion) {
            if (question.isCorrect(selectedIds)) {
                AnswerCorrectness.FULLY_CORRECT
            } else {
                AnswerCorrectness.FULLY_INCORRECT
            }
        } else if (question is MultiAnswerQuestion) {
            if (question.isCorrect(selectedIds)) {
                AnswerCorrectness.FULLY_CORRECT
            } else if (selectedIds.any { question.isCorrectOption(it) }) {
                AnswerCorrectness.PARTIALLY_CORRECT
            } else {
                AnswerCorrectness.FULLY_INCORRECT
            }
        } else {
            AnswerCorrectness.FULLY_INCORRECT
        }
        tracker.trackAnswerSheet()
        val explanation = feedback.content.explanation
        // Route argument encoding: placeholder, null and empty values get marker forms
        val encodedExplanation = if ("{explanation}" == explanation) {
            "%02def%03" + ArgumentEncoder.encode(explanation)
        } else if (explanation == null) {
            "%02null%03"
        } else if (explanation.isEmpty()) {
            "%02%03"
        } else {
            ArgumentEncoder.encode(explanation)
        }
        // A null explanation produces post_quiz_answer_sheet/%02null%03/ followed by the
        // correctness route argument.
        navigator.navigate(
                Routes.toDestination(
                        "post_quiz_answer_sheet/" + encodedExplanation + "/" + CorrectnessFormat.toRouteArg(correctness)
                )
        )
    }
    // This runs even when feedback is null, so the event still fires in that case without any
    // navigation.
    model.uiEvents.dispatch(QuizAnswerSubmitted)
}
