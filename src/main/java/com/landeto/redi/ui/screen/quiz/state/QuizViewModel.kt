/*
 * Runs the quiz screen as a reducer-based view model: each QuizEvent is mapped by the companion
 * reducer to a new immutable State, and flows collected from that state in the init block perform
 * the side effects. Identifiers set by an event are looked up in the session, which either loads
 * the screen data or records an error. Confirmed answers build up as completions until every
 * question is Done; the completions are then saved once and the completion callbacks fire. Tour
 * progress is loaded from persisted app state, written back whenever one tour changes, and
 * advanced by reduce when the current question's completion calls for a tour.
 */
package com.landeto.redi.ui.screen.quiz.state

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.progress.EmitQuizProgress
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserStateRepository
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Choice
import model.CurrentInstanceInfo
import model.Identifiers
import model.ProformaCompletion
import model.Question
import model.ScreenContent
import model.ScreenData
import quizview.ViewState
import review.ReviewService
import session.SessionState
import tour.Tour
import viewmodel.BaseViewModel

class QuizViewModel(
    sessionState: SessionState,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    userStateRepository: UserStateRepository,
    reviewService: ReviewService,
    val dataScope: CoroutineScope,
) : BaseViewModel<QuizViewModel.State, QuizViewModel.QuizEvent>(
    initialState = QuizViewModel.State(
        identifiers = null,
        screenData = ScreenData(),
        viewState = ViewState(0, 0, null),
        currentInstanceInfo = null,
        questionUiStates = emptyMap(),
        questionCompletions = emptyMap(),
        shownAnswerExplanation = null,
        proformaCompletion = null,
        errorDescriptor = null,
        tourState = QuizViewModel.State.TourState.NotLoaded,
    ),
    reducer = reducer,
) {
    
    lateinit var emitQuizProgress: EmitQuizProgress
    
    /**
     * questionUiStates holds the in-progress choice selection per question id, and
     * questionCompletions holds confirmed answers; only the latter count toward isReadyForResults,
     * so selecting choices alone never completes a question.
     */
    data class State(
        val identifiers: Identifiers?,
        val screenData: ScreenData<ScreenContent.Quiz>,
        val viewState: ViewState,
        val currentInstanceInfo: CurrentInstanceInfo?,
        val questionUiStates: Map<String, QuestionUiState>,
        val questionCompletions: Map<String, QuestionCompletion>,
        val shownAnswerExplanation: AnswerExplanation?,
        val proformaCompletion: ProformaCompletion?,
        val errorDescriptor: ErrorDescriptor?,
        val tourState: TourState,
    ) {
        /**
         * The isNotEmpty check is needed because all() on an empty list is true, which would report
         * results before any question is answered.
         */
        val isReadyForResults: Boolean
            get() = screenData.isLoaded && screenData.content?.questions.orEmpty().let { questions ->
                questions.isNotEmpty() && questions.all { questionCompletions[it.id] is QuestionCompletion.Done }
            }
        
        data class AnswerExplanation(
            val label: String,
            val choice: Choice,
            val isCorrect: Boolean,
        )
        
        /**
         * closeActivity defaults to true, so the ActivityNotFound error raised from the
         * identifiers flow carries closeActivity = true.
         */
        data class ErrorDescriptor(
            val type: ErrorType,
            val closeActivity: Boolean = true,
        )
        
        enum class ErrorType {
            ActivityNotFound,
        }
        
        sealed interface TourState {
            
            /**
             * Null when no tour data is present; isComplete then reports false and reduce returns
             * the tour state unchanged.
             */
            val loaded: Loaded?
            
            // Complete once loaded and every present tour has been completed.
            val isComplete: Boolean
                get() = loaded?.let { it ->
                    if (it.questionsTour?.isComplete == false) return@let false
                    if (it.incorrectAnswerTour?.isComplete == false) return@let false
                    if (it.missedAnswerTour?.isComplete == false) return@let false
                    if (it.explanationTour?.isComplete == false) return@let false
                    // A null tour is skipped rather than counted as incomplete, so Loaded() with
                    // all four tours null is complete.
                    return@let true
                } ?: false
            
            data class Loaded(
                val questionsTour: Tour.TourState? = null,
                val incorrectAnswerTour: Tour.TourState? = null,
                val missedAnswerTour: Tour.TourState? = null,
                val explanationTour: Tour.TourState? = null,
            ) : TourState {
                override val loaded: Loaded
                    get() = this
            }
            
            object NotLoaded : TourState {
                /**
                 * NotLoaded is never a Loaded, so this cast always yields null.
                 */
                override val loaded: Loaded?
                    get() = this as? Loaded
            }
        }
    }
    
    /**
     * Each subtype has exactly one branch in the reducer, and that when is exhaustive over this
     * sealed interface, so adding a subtype requires adding a branch.
     */
    sealed interface QuizEvent {
        
        data class ActivityStarted(
            val instanceId: Int,
            val startedAt: jk.i,
        ) : QuizEvent
        
        data class AddProformaCompletion(
            val proformaCompletion: ProformaCompletion,
        ) : QuizEvent
        
        /**
         * Ignored by the reducer when the question has no UI state; confirming again replaces the
         * earlier completion for that question.
         */
        data class AnswerSelectionConfirmed(val questionId: String) : QuizEvent
        
        data class ClearSelectedChoices(
            val questionId: String,
        ) : QuizEvent
        
        /**
         * Only newIndex is applied by the reducer; oldIndex is not read there.
         */
        data class CurrentQuestionIndexChanged(
            val oldIndex: Int,
            val newIndex: Int,
        ) : QuizEvent
        
        /**
         * A null descriptor clears any error already held in state.
         */
        data class Error(
            val errorDescriptor: State.ErrorDescriptor?,
        ) : QuizEvent
        
        object Empty : QuizEvent
        
        data class IdentifiersChanged(
            val identifiers: Identifiers,
        ) : QuizEvent
        
        data class ScreenDataChanged(
            val screenData: ScreenData<ScreenContent.Quiz>,
        ) : QuizEvent
        
        /**
         * Added and Removed share one reducer branch, which passes the existing UI state (possibly
         * null) and the event to QuestionUiState.of to compute the new entry.
         */
        sealed class ChoiceChange(open val questionId: String, open val choiceId: String) : QuizEvent {
            
            data class Added(
                override val questionId: String,
                override val choiceId: String,
            ) : ChoiceChange(questionId, choiceId)
            
            data class Removed(
                override val questionId: String,
                override val choiceId: String,
            ) : ChoiceChange(questionId, choiceId)
        }
        
        data class ShowAnswerExplanation(
            val answerExplanation: State.AnswerExplanation,
        ) : QuizEvent
        
        data class UpdateTourState(val tourState: State.TourState) : QuizEvent
        
    }
    
    init {
        val dispatchers = AppDispatchers
        
        // Until this load finishes, tourState stays NotLoaded, so reduce leaves it untouched and
        // isComplete stays false.
        viewModelScope.launch {
            onEvent(QuizEvent.UpdateTourState(persistedAppStateRepository.getQuizTourState()))
        }
        
        // Each of the four tour flows persists only its own tour, only when non-null and different
        // from the last value persisted; a tour that becomes null is not written.
        state.map { it.tourState.loaded?.questionsTour }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { persistedAppStateRepository.setQuestionsTourState(it) }
            .launchIn(viewModelScope)
        
        state.map { it.tourState.loaded?.incorrectAnswerTour }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { persistedAppStateRepository.setIncorrectAnswerTourState(it) }
            .launchIn(viewModelScope)
        
        state.map { it.tourState.loaded?.missedAnswerTour }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { persistedAppStateRepository.setMissedAnswerTourState(it) }
            .launchIn(viewModelScope)
        
        state.map { it.tourState.loaded?.explanationTour }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { persistedAppStateRepository.setExplanationTourState(it) }
            .launchIn(viewModelScope)
        
        // distinctUntilChanged runs before filterNotNull, so identifiers going A, null, A look the
        // activity up twice.
        state.map { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { identifiers -> sessionState.findActivity(identifiers) }
            .map { activity ->
                if (activity == null) {
                    // The error is recorded and the null activity is then dropped by the following
                    // filterNotNull, so the screen data is left as it was.
                    onEvent(QuizEvent.Error(State.ErrorDescriptor(State.ErrorType.ActivityNotFound)))
                }
                activity
            }
            .filterNotNull()
            .map { activity -> activity.screenData }
            .onEach { onEvent(QuizEvent.ScreenDataChanged(it)) }
            .launchIn(viewModelScope)
        
        // Because only true passes the filter, distinctUntilChanged lets exactly one value
        // through, so completions are saved and the callbacks run once per view model even if
        // readiness later drops and returns.
        state.map { it.isReadyForResults }
            .filter { it }
            .distinctUntilChanged()
            .onEach {
                // The save reads the latest state at handling time rather than the emitted
                // Boolean, and identifiers are passed through even if null.
                val current = state.value
                withContext(dispatchers.io) {
                    progressRepository.saveQuizCompletions(current.identifiers, current.questionCompletions)
                }
                userStateRepository.onQuizCompleted()
                reviewService.onQuizCompleted()
            }
            .launchIn(viewModelScope)
        
        // Every state change re-runs reduce, and an UpdateTourState is sent only when the loaded
        // part differs. The state it produces maps to the same loaded value, so this loop settles
        // after one round.
        state.map { reduce(it, it.tourState) }
            .distinctUntilChanged { old, new -> old.loaded == new.loaded }
            .onEach { tourState ->
                withContext(dispatchers.main) {
                    onEvent(QuizEvent.UpdateTourState(tourState))
                }
            }
            .launchIn(viewModelScope)
    }
    
    companion object {
        
        /**
         * Curried so each event selects a pure State -> State function; no branch performs side
         * effects, which all live in the init flows.
         */
        private val reducer: (QuizEvent) -> (State) -> State = { event ->
            when (event) {
                is QuizEvent.IdentifiersChanged -> { state ->
                    state.copy(identifiers = event.identifiers)
                }
                is QuizEvent.ScreenDataChanged -> { state ->
                    state.copy(screenData = event.screenData)
                }
                is QuizEvent.CurrentQuestionIndexChanged -> { state ->
                    state.copy(viewState = state.viewState.copy(currentIndex = event.newIndex))
                }
                is QuizEvent.ClearSelectedChoices -> { state ->
                    state.copy(questionUiStates = state.questionUiStates - event.questionId)
                }
                is QuizEvent.ChoiceChange -> { state ->
                    state.copy(
                        questionUiStates = state.questionUiStates + (event.questionId to
                            QuestionUiState.of(state.questionUiStates[event.questionId], event)),
                    )
                }
                is QuizEvent.AnswerSelectionConfirmed -> { state ->
                    val uiState = state.questionUiStates[event.questionId]
                    // With no recorded selection there is nothing to confirm, so the same state
                    // instance is returned.
                    if (uiState == null) {
                        state
                    } else {
                        state.copy(
                            questionCompletions = state.questionCompletions +
                                (event.questionId to QuestionCompletion.Done(uiState)),
                        )
                    }
                }
                is QuizEvent.ShowAnswerExplanation -> { state ->
                    state.copy(shownAnswerExplanation = event.answerExplanation)
                }
                is QuizEvent.Empty -> { state ->
                    state
                }
                is QuizEvent.AddProformaCompletion -> { state ->
                    state.copy(proformaCompletion = event.proformaCompletion)
                }
                is QuizEvent.ActivityStarted -> { state ->
                    state.copy(currentInstanceInfo = CurrentInstanceInfo(event.instanceId, event.startedAt))
                }
                is QuizEvent.Error -> { state ->
                    state.copy(errorDescriptor = event.errorDescriptor)
                }
                is QuizEvent.UpdateTourState -> { state ->
                    state.copy(tourState = event.tourState)
                }
            }
        }
        
        // Activates the first pending tour whose trigger applies to the completed current question.
        fun reduce(state: State, tour: State.TourState): State.TourState {
            val question = state.viewState.currentQuestion
            // completion is non-null only when the current question's entry is Done, so unanswered
            // or missing questions trigger no tour.
            val completion = question?.let {
                val questionId = it.id
                val questionCompletion = state.questionCompletions[questionId]
                return@let questionCompletion as? QuestionCompletion.Done
            }
            // all() is true on an empty choice list, so an answered question with no choices
            // counts as having explanations.
            val hasExplanations: Boolean = if (question != null && completion != null) {
                when (question) {
                    is Question.Selectable.Single -> question.choices.all { choice ->
                        choice.explanation.isNotEmpty()
                    }
                    is Question.Selectable.Multiple -> question.choices.all { choice ->
                        choice.explanation.isNotEmpty()
                    }
                    is Question.Sequence -> {
                        question.choices.all { choice ->
                            choice.explanation.isNotEmpty()
                        }
                    }
                    is Question.Match -> {
                        question.choices.all { choice ->
                            choice.explanation.isNotEmpty()
                        }
                    }
                }
            } else {
                false
            }
            val hasIncorrectChoices = question != null && completion != null &&
                question.incorrectChoices(completion).isNotEmpty()
            val hasMissedChoices = question != null && completion != null &&
                question.missedChoices(completion).isNotEmpty()
            // Only the first matching tour changes per call, in the order incorrect, missed,
            // explanation. For example, with a wrong choice and a missed choice and both tours
            // pending, only incorrectAnswerTour is paused; missedAnswerTour can match on a later
            // call once the incorrect tour is complete.
            return tour.loaded?.let {
                val incorrectAnswerTour = it.incorrectAnswerTour
                val missedAnswerTour = it.missedAnswerTour
                val explanationTour = it.explanationTour
                when {
                    // Reapplying isPaused = true to an already paused tour yields an equal Loaded,
                    // which is what lets the distinctUntilChanged in init stop the loop.
                    incorrectAnswerTour != null && !incorrectAnswerTour.isComplete && hasIncorrectChoices -> it.copy(
                        incorrectAnswerTour = incorrectAnswerTour.copy(isPaused = true),
                    )
                    missedAnswerTour != null && !missedAnswerTour.isComplete && hasMissedChoices -> it.copy(
                        missedAnswerTour = missedAnswerTour.copy(isPaused = true),
                    )
                    explanationTour != null && !explanationTour.isComplete && hasExplanations -> it.copy(
                        explanationTour = explanationTour.copy(isPaused = true),
                    )
                    else -> it
                }
            } ?: tour
        }
        
        /**
         * Returns the index of the first question whose completion is Unanswered, or the last
         * index when none is, and 0 when content is missing or has no questions.
         */
        fun resolveCurrentIndex(
            screenData: ScreenData<ScreenContent.Quiz>,
            map: Map<String, QuestionCompletion>,
        ): Int {
            val questions = screenData.content?.questions
                ?: return 0
            if (questions.isEmpty()) return 0
            val visited = questions.map { it.id }
            // A question with no map entry is not Unanswered, so it is skipped rather than chosen.
            val initialIndex = visited.indexOfFirst {
                map[it] is QuestionCompletion.Unanswered
            }
            // For questions a, b, c: {a: Done, b: Unanswered} gives 1, while {a: Done} finds
            // nothing and gives lastIndex 2.
            return when (initialIndex) {
                -1 -> questions.lastIndex
                else -> initialIndex
            }
        }
        
    }
}
