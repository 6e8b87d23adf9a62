/*
 * Reduces one slide action into a new MixedScreenState. The integer kind picks a branch, and each
 * branch casts the held action to the type it expects, so a kind that does not match the action's
 * type throws ClassCastException. Most branches copy a few fields from the action into the state.
 * The flashcard, solution-page and quiz-answer branches also rewrite the entry at currentIndex in
 * slideContentCompletionState and an entry in the indicator map, but only when the current slide
 * has the matching type. The instance is itself a state-to-state function, so it can be passed
 * wherever such a reducer is expected.
 */
package app.coroutine2

import app.choice.Choice
import app.choice.Selected
import app.choice.Understood
import app.choice.Unanswered
import app.choice.Viewed
import app.content5.QuestionItem
import app.coroutine2.Understood as UnderstoodEvent
import app.content5.Flashcard
import app.content5.SectionBreak
import app.content5.SolutionStep
import app.content5.TimedList
import app.design.InfoColors
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import timber.log.Timber

/**
 * Applies [action] to a [MixedScreenState]; [kind] selects which kind of action is being reduced.
 */
internal class StateReducer(
    private val action: SlideAction,
    private val kind: Int
) : (MixedScreenState) -> MixedScreenState {

    /**
     * Lets the reducer be called as a plain function, and all work happens in reduce.
     */
    override fun invoke(uiState: MixedScreenState): MixedScreenState = reduce(uiState)

    fun reduce(uiState: MixedScreenState): MixedScreenState {
        when (kind) {
            SLIDE_ACTION_MARK_FLASHCARD_RESULT -> {
                val slideUiStates = uiState.slideUiStates

                // Only a flashcard slide is changed. Any other slide just logs and returns the
                // state untouched.
                if (uiState.currentSlide is Flashcard) {
                    val newUiStates = slideUiStates.toMutableMap()
                    val flashCardAction = action as MarkFlashCardResult
                    val questionId1 = flashCardAction.questionId
                    val remembered = flashCardAction.remembered
                    // The indicator entry is keyed by the question id from the action: a
                    // remembered card gets NotStartedSeenStatus, and a forgotten one gets
                    // StartedSeenStatus.
                    newUiStates[questionId1] = if (remembered) NotStartedSeenStatus.INSTANCE else StartedSeenStatus.INSTANCE
                    val updatedUiStates = newUiStates.toMap()
                    val updatedQuestionStates = uiState.slideContentCompletionState.toMutableList()
                    val timestamp = SlideStateViewModel.clock.now()
                    // currentIndex must be a valid position in slideContentCompletionState,
                    // because setting an element past the end throws IndexOutOfBoundsException.
                    // The entry stores the shared clock's time and the remembered flag.
                    updatedQuestionStates[uiState.currentIndex] = UnderstoodEvent(timestamp, remembered)
                    return uiState.copy(slideContentCompletionState = updatedQuestionStates, slideUiStates = updatedUiStates)
                }

                Timber.d("MarkFlashCardResult event received for non-flashcard card content")
                return uiState
            }
            SLIDE_ACTION_MARK_SOLUTION_PAGE_RESULT -> {
                val slideUiStates = uiState.slideUiStates
                if (uiState.currentSlide is SolutionStep) {
                    val newUiStates = slideUiStates.toMutableMap()
                    val solutionAction = action as MarkSolutionPageResult
                    val questionId = solutionAction.contentId
                    // The indicator for a solution step is always the info1 colour, whatever the
                    // understood flag says. The flag only goes into the completion entry.
                    newUiStates[questionId] = SeenColorStatus(InfoColors.info1)
                    val updatedUiStates = newUiStates.toMap()
                    val updatedQuestionStates = uiState.slideContentCompletionState.toMutableList()
                    val timestamp = SlideStateViewModel.clock.now()
                    updatedQuestionStates[uiState.currentIndex] = UnderstoodEvent(timestamp, solutionAction.understood)

                    return uiState.copy(slideContentCompletionState = updatedQuestionStates, slideUiStates = updatedUiStates)
                }
                Timber.d("MarkSolutionPageResult event received for non-solution card content")
                return uiState
            }
            SLIDE_ACTION_SUBMIT_CONTENT_UNDERSTANDING -> {
                val level = (action as SubmitContentUnderstanding).level
                return uiState.copy(contentLevelRating = level)
            }
            SLIDE_ACTION_UPDATE_SLIDE_POSITION -> {
                val newIndex = (action as UpdateSlidePosition).newIndex

                return uiState.copy(currentIndex = newIndex)
            }
            SLIDE_ACTION_UPDATE_SLIDE_UI_STATES -> {
                val uiStates = (action as UpdateSlideUiStates).uiStates
                return uiState.copy(slideUiStates = uiStates)
            }
            SLIDE_ACTION_SET_SLIDES -> {
                val slides = (action as SetSlidesAction).slides

                return uiState.copy(slides = slides)
            }
            SLIDE_ACTION_INITIALIZE_PROGRESS -> {

                val progressAction = action as InitializeProgress
                // These casts check only that the values are a Map and a List. Element types are
                // erased at runtime, so they are not verified here.
                val loadedSlideStates = progressAction.uiStates as Map<String, SlideIndicatorState>
                val loadedQuestionStates = progressAction.completionStates as List<QuestionState>
                return uiState.copy(slideContentCompletionState = loadedQuestionStates, slideUiStates = loadedSlideStates)
            }
            SLIDE_ACTION_UPDATE_PROGRESS_SLIDER -> {
                val sliderState = (action as UpdateProgressSliderState).state
                // currentIndex is taken from the slider's flat index, so the two stay in step
                // after every slider update.
                return uiState.copy(
                    currentIndex = sliderState.currentIndexFlat,
                    progressSliderState = sliderState
                )
            }
            SLIDE_ACTION_UPDATE_SLIDE_QUESTION_COMPLETION -> {

                // Unlike the flashcard and quiz branches, this branch rebuilds the list by
                // position. With four entries and currentIndex 2, only entry 2 is replaced. With
                // currentIndex 7, nothing is replaced and no exception is thrown.
                val updatedQuestionIndex = uiState.currentIndex
                val questionCompletion = (action as UpdateSlideQuestionCompletionState).questionCompletion
                val updatedQuestions = uiState.slideContentCompletionState
                val finalQuestions = ArrayList<QuestionState>(updatedQuestions.size)
                for ((index, value) in updatedQuestions.withIndex()) {
                    finalQuestions.add(
                        if (index == updatedQuestionIndex) {
                            // This when has no else, so it must cover every completion subtype. A
                            // Choice becomes HasConfirmed only while the current slide is a
                            // QuestionItem, Viewed resets the entry, and Unanswered keeps the old
                            // value.
                            when (questionCompletion) {
                                is Choice -> {
                                    val content = uiState.currentSlide as? QuestionItem
                                    if (content != null) {
                                        HasConfirmed(
                                            completedAt = questionCompletion.completedAt,
                                            selectedChoices = questionCompletion.selectedChoices,
                                            isCorrect = questionCompletion.isComplete(content)
                                        )
                                    } else {
                                        Timber.d("QuestionCompletion.Answered.Choice but current card content is not a question")
                                        value
                                    }
                                }
                                is Understood -> UnderstoodEvent(
                                    questionCompletion.completedAt,
                                    questionCompletion.isUnderstood
                                )
                                is Selected -> HasSelection(
                                    selectedChoices = questionCompletion.selectedChoices
                                )
                                Viewed -> ResetCardProgressEvent.INSTANCE
                                Unanswered -> value
                            }
                        } else {
                            value
                        }
                    )
                }

                return uiState.copy(slideContentCompletionState = finalQuestions)
            }
            SLIDE_ACTION_ADVANCE_TO_NEXT_UP -> {

                val scoreOrMetric = (action as AdvanceToNextUp).scoreOrMetric
                // No branch of this reducer sets showNextUp back to false, not even the reset
                // branch.
                return uiState.copy(showNextUp = true, completionMetric = scoreOrMetric)
            }
            SLIDE_ACTION_LOADING_ERROR -> {
                val error = (action as LoadingError).error
                return uiState.copy(error = error)
            }
            SLIDE_ACTION_IDENTIFIERS_CHANGED -> {

                val identifiersAction = action as IdentifiersChanged

                val controlScreenIdentifiers = identifiersAction.screenIdentifiers
                val requestedAmount = identifiersAction.requestedCardAmount
                return uiState.copy(identifiers = controlScreenIdentifiers, requestedCardAmount = requestedAmount)
            }
            SLIDE_ACTION_SUBSCRIPTION_STATUS_UPDATE -> {

                val isPremium = (action as SubscriptionStatusUpdate).isPremium
                return uiState.copy(isSubscribed = isPremium)
            }
            SLIDE_ACTION_SET_SESSION -> {
                val sessionAction = action as SetSessionAction
                val sessionId = sessionAction.sessionId

                val currentCardData = sessionAction.card
                // The session's card goes into _sessionCardData, which is separate from the
                // _cardData that CardLoaded sets.
                return uiState.copy(sessionId = sessionId, _sessionCardData = currentCardData)
            }
            SLIDE_ACTION_RESET_SLIDE_UI_STATES -> {
                // Clears the session and progress fields and returns to the first slide. Slides,
                // _cardData, showNextUp, error, the slider state and the other fields not listed
                // keep their values.
                return uiState.copy(
                    identifiers = null,
                    sessionId = null,
                    _sessionCardData = null,
                    currentIndex = 0,
                    completionMetric = null,
                    slideContentCompletionState = emptyList(),
                    slideUiStates = emptyMap()
                )
            }

            SLIDE_ACTION_CARD_LOADED -> {
                val cardState = action as CardLoaded
                val lastViewedContentId = cardState.progress.lastContentId
                // Section breaks are not slides, so they are left out when locating the last viewed content.
                val calculatedIndex = if (lastViewedContentId != null) {
                    // Example: for contents A, a section break, B and C with last id C, the
                    // filtered list is A, B, C and the index is 2. An id that is not found gives
                    // -1, which becomes 0.
                    cardState.card.contentsWithSections
                        .filterNot { it is SectionBreak }
                        .indexOfFirst { it.id == lastViewedContentId }
                        .takeIf { it >= 0 } ?: 0
                } else {
                    0
                }

                return uiState.copy(_cardData = cardState.card, currentIndex = calculatedIndex)
            }

            else -> {
                // Every kind not matched above reaches this branch and must carry a
                // MarkQuizQuestionAnswered action. The state changes only when the current slide
                // is a QuestionItem.
                val slideUiStates = uiState.slideUiStates
                if (uiState.currentSlide is QuestionItem) {
                    val newSlideUiStates = slideUiStates.toMutableMap()
                    val answeredAction = action as MarkQuizQuestionAnswered
                    val questionId = answeredAction.questionId
                    // A correct answer gets NotStartedSeenStatus and a wrong one gets
                    // StartedSeenStatus, the same mapping the flashcard branch uses for
                    // remembered.
                    newSlideUiStates[questionId] = if (answeredAction.isCorrect) NotStartedSeenStatus.INSTANCE else StartedSeenStatus.INSTANCE
                    val updatedSlideUiStates = newSlideUiStates.toMap()
                    val newQuestionStates = uiState.slideContentCompletionState.toMutableList()
                    // A missing completion time falls back to the shared clock. As in the
                    // flashcard branch, currentIndex must lie inside the completion list or the
                    // set throws.
                    val completedTimestamp = answeredAction.completedAt ?: SlideStateViewModel.clock.now()
                    val questionState = HasConfirmed(
                        completedAt = completedTimestamp,
                        selectedChoices = answeredAction.selectedChoices,
                        isCorrect = answeredAction.isCorrect
                    )
                    newQuestionStates[uiState.currentIndex] = questionState

                    return uiState.copy(
                        slideContentCompletionState = newQuestionStates,
                        slideUiStates = updatedSlideUiStates
                    )
                } else {
                    Timber.d("MarkQuizQuestionAnswered event received for non-question card content")
                    return uiState
                }
            }
        }
    }

    /**
     * Kind values run from 0 to 16 with 8 absent, so a kind of 8 is handled by the else branch of
     * reduce.
     */
    companion object {
        const val SLIDE_ACTION_MARK_FLASHCARD_RESULT = 0
        const val SLIDE_ACTION_MARK_SOLUTION_PAGE_RESULT = 1
        const val SLIDE_ACTION_SUBMIT_CONTENT_UNDERSTANDING = 2
        const val SLIDE_ACTION_UPDATE_SLIDE_POSITION = 3
        const val SLIDE_ACTION_UPDATE_SLIDE_UI_STATES = 4
        const val SLIDE_ACTION_SET_SLIDES = 5
        const val SLIDE_ACTION_INITIALIZE_PROGRESS = 6
        const val SLIDE_ACTION_UPDATE_PROGRESS_SLIDER = 7
        const val SLIDE_ACTION_UPDATE_SLIDE_QUESTION_COMPLETION = 9
        const val SLIDE_ACTION_ADVANCE_TO_NEXT_UP = 10
        const val SLIDE_ACTION_LOADING_ERROR = 11
        const val SLIDE_ACTION_IDENTIFIERS_CHANGED = 12
        const val SLIDE_ACTION_SUBSCRIPTION_STATUS_UPDATE = 13
        const val SLIDE_ACTION_SET_SESSION = 14
        const val SLIDE_ACTION_RESET_SLIDE_UI_STATES = 15
        const val SLIDE_ACTION_CARD_LOADED = 16
    }
}
