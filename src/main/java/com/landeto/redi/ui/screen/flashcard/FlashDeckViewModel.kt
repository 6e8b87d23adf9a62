/*
 * Drives a flashcard deck screen as a reducer-based view model: events passed to onEvent are
 * turned by the companion reducer into a new immutable State. The init block wires flows that
 * watch that state. Setting identifiers loads the deck through arguments.load, and each newly
 * current card is reported to the progress use case. An error whose descriptor asks to close
 * produces a CloseActivity effect, and both tour states are restored from and saved to
 * PersistedAppStateRepository. A separate ProgressSlider component receives the slider events, and
 * its state is copied back into State.progressBarState.
 */
package com.landeto.redi.ui.screen.flashcard

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.progress.EmitActivityProgressEventUseCase
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserStateRepository
import com.landeto.redi.ui.screen.quiz.state.QuizState
import fe.ReviewService
import ig.CardCountFormat
import jg.Arguments
import jk.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import base.BaseViewModel
import com.landeto.redi.ui.screen.flashcard.ProgressSlider
import og.SliderLabel
import og.ViewState
import pg.TourGuide.TourState
import rl.Logger
import app.units.SystemTimeProvider
import app.units.TimeProvider
import y4.ImageLoader
import yd.FlashcardItem
import yd.Identifiers
import yd.InstanceInfo
import yd.ProformaCompletion
import yd.Resource
import yd.ScreenContent.ScreenData
import z6.PagerState

/**
 * Starts from a default State, so the deck stays empty until an IdentifiersChanged event triggers
 * loading.
 */
@Suppress("TooManyFunctions")
internal class FlashDeckViewModel(
    arguments: Arguments,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    userStateRepository: UserStateRepository,
    reviewService: ReviewService,
    val imageLoader: ImageLoader,
    val dataScope: CoroutineScope
) : BaseViewModel<FlashDeckViewModel.State, FlashDeckViewModel.FlashDeckEvent>(
    FlashDeckViewModel.State(),
    reducer
) {

    val identifierHolder: TimeProvider = SystemTimeProvider

    /**
     * Whole screen state. furthestReachableIndex only grows, because PageChanged keeps the maximum
     * of the old value and the new page. Visiting pages 0, 4 and then 2 leaves it at 4.
     */
    data class State(
        val identifiers: Identifiers? = null,
        val screenData: Resource<ScreenData> = Resource(),
        val viewState: ViewState = ViewState.Initial,
        val currentInstanceInfo: InstanceInfo? = null,
        val questionCompletions: Map<String, QuizState> = emptyMap(),
        val flashCardShowingBack: Map<String, Boolean> = emptyMap(),
        val completedItems: Int = 0,
        val totalItemCount: Int = 0,
        val furthestReachableIndex: Int = 0,
        val proformaCompletion: ProformaCompletion? = null,
        val progressBarState: ProgressSlider.State = ProgressSlider.State(),
        val animatingLastPage: Long = 0,
        val errorDescriptor: ErrorDescriptor? = null,
        val pagerState: PagerState = PagerState(0),
        val tourState: TourState = TourState(),
        val tourStateFlipped: TourState = TourState()
    ) {
        /**
         * closeActivity defaults to true, so an error built without it, like the ActivityNotFound
         * one in init, makes the error watcher emit CloseActivity.
         */
        data class ErrorDescriptor(val type: ErrorType, val closeActivity: Boolean = true)

        enum class ErrorType {
            ActivityNotFound,
            ActivityNoContent
        }

        /**
         * Returns null while the deck has no data or when viewState.currentIndex is outside the
         * item list, because getOrNull does not throw.
         */
        fun currentItem(): FlashcardItem? = screenData.data?.items()?.getOrNull(viewState.currentIndex)
    }

    sealed interface FlashDeckEvent {
        data class IdentifiersChanged(val identifiers: Identifiers) : FlashDeckEvent
        data class ScreenDataChanged(val screenData: Resource<ScreenData>) : FlashDeckEvent
        data class Flipped(val id: String, val isShowingBack: Boolean) : FlashDeckEvent
        data class RemindMe(val id: String) : FlashDeckEvent
        data class GotIt(val id: String) : FlashDeckEvent
        data class PageChanged(val page: Int) : FlashDeckEvent
        data class AddProformaCompletion(val proformaCompletion: ProformaCompletion) : FlashDeckEvent
        /**
         * Carries the slider component's own state back into the screen state; it is sent by the
         * progressSlider.state collector in init.
         */
        data class ProgressSlider(val sliderState: com.landeto.redi.ui.screen.flashcard.ProgressSlider.State) : FlashDeckEvent
        /**
         * Input destined for the slider component. The reducer leaves the state unchanged for it,
         * and the events collector in init forwards it to progressSlider.
         */
        data class ProgressSliderEvent(val sliderEvent: com.landeto.redi.ui.screen.flashcard.ProgressSlider.Event) : FlashDeckEvent
        data class Tour(val tourState: TourState) : FlashDeckEvent
        data class TourFlipped(val tourState: TourState) : FlashDeckEvent
        /**
         * The page is stored as a Long in animatingLastPage; with no argument it records 0.
         */
        data class PageAnimationStart(val page: Int = 0) : FlashDeckEvent
        data class ActivityStarted(val instanceId: Int, val startedAt: Instant) : FlashDeckEvent
        data class Error(val errorDescriptor: State.ErrorDescriptor?) : FlashDeckEvent
    }

    sealed interface Effect {
        object CloseActivity : Effect
    }

    /**
     * Holds the last flashcard passed to the progress use case, replaced each time the current
     * item changes.
     */
    private var currentFlashcard: EmitActivityProgressEventUseCase.Flashcard? = null

    /**
     * Runs in viewModelScope, so it lives as long as this view model. It starts with a label in
     * CardCountFormat that is shown.
     */
    private val progressSlider = ProgressSlider(
        viewModelScope,
        ProgressSlider.State().copy(label = SliderLabel(format = CardCountFormat), showLabel = true)
    )

    /**
     * No replay and no buffer: emit suspends until current collectors take the effect, and an
     * effect emitted while nothing collects is lost.
     */
    private val _effects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = _effects.asSharedFlow()

    init {
        // Restore the persisted tour progress
        viewModelScope.launch {
            // Runs in a coroutine, so the restored tour states arrive through the reducer after
            // construction rather than as State defaults.
            onEvent(FlashDeckEvent.Tour(persistedAppStateRepository.flashcardTourState()))
            onEvent(FlashDeckEvent.TourFlipped(persistedAppStateRepository.flashcardTourStateFlipped()))
        }

        // The first value seen is the initial default (or the value just restored), so it is not
        // written; every later distinct tour state is, so tour progress survives the screen being
        // recreated.
        state
            .map { it.tourState }
            .distinctUntilChanged()
            .drop(1)
            .onEach { persistedAppStateRepository.setFlashcardTourState(it) }
            .launchIn(viewModelScope)

        // Applies the same first-value skip to the flipped-card tour state, which is stored
        // separately.
        state
            .map { it.tourStateFlipped }
            .distinctUntilChanged()
            .drop(1)
            .onEach { persistedAppStateRepository.setFlashcardTourStateFlipped(it) }
            .launchIn(viewModelScope)

        // Load the deck content whenever the identifiers change
        state
            .map { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { identifiers -> arguments.load(identifiers) }
            .onEach { screenData ->
                if (screenData == null) {
                    // A null load result becomes an ActivityNotFound error, whose default
                    // closeActivity leads to CloseActivity. The null is then filtered out, so no
                    // ScreenDataChanged is sent.
                    onEvent(FlashDeckEvent.Error(State.ErrorDescriptor(State.ErrorType.ActivityNotFound)))
                }
            }
            .filterNotNull()
            .map { FlashDeckEvent.ScreenDataChanged(it) }
            .onEach(::onEvent)
            .launchIn(viewModelScope)

        // filterNotNull comes before distinctUntilChanged, so moving to a missing index and back
        // to the same card does not report it again. Only a different card triggers a new report.
        state
            .map { it.currentItem() }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { item ->
                val flashcard = EmitActivityProgressEventUseCase.Flashcard(item, state.value.currentInstanceInfo)
                // The instance info is read from the state at this moment; it stays null if
                // ActivityStarted has not been handled yet.
                currentFlashcard = flashcard
                EmitActivityProgressEventUseCase(progressRepository, userStateRepository, reviewService)(flashcard)
            }
            .launchIn(viewModelScope)

        // Errors are compared by type only, so a second error of the same type is ignored even if
        // its closeActivity differs. Clearing the error to null and setting it again does trigger
        // a new check.
        state
            .map { it.errorDescriptor }
            .distinctUntilChanged { old, new -> old?.type == new?.type }
            .onEach { descriptor ->
                if (descriptor?.closeActivity == true) {
                    _effects.emit(Effect.CloseActivity)
                }
            }
            .launchIn(viewModelScope)

        // events is the stream of dispatched events; only slider events are picked out here, and
        // all others are handled by the reducer alone.
        events
            .onEach { event ->
                if (event is FlashDeckEvent.ProgressSliderEvent) {
                    progressSlider.onEvent(event.sliderEvent)
                }
            }
            .launchIn(viewModelScope)

        // Every slider state change is fed back through onEvent, so progressBarState always
        // mirrors the slider component.
        progressSlider.state
            .onEach { onEvent(FlashDeckEvent.ProgressSlider(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * The reducer lives in the companion so it can be passed to the BaseViewModel constructor
     * before the instance exists.
     */
    companion object {
        // Maps each event to the state change it causes
        private val reducer: (FlashDeckEvent) -> (State) -> State = { event ->
            Logger.log("Event ${event.javaClass.simpleName}")
            when (event) {
                is FlashDeckEvent.IdentifiersChanged -> { state ->
                    state.copy(identifiers = event.identifiers)
                }

                is FlashDeckEvent.ScreenDataChanged -> { state ->
                    val totalItemCount = event.screenData.data?.items()?.size ?: 0
                    // completedItems is recomputed because the new total can be smaller than the
                    // number already answered. With 5 answers and a new 3-item deck, it becomes 3.
                    state.copy(
                        screenData = event.screenData,
                        totalItemCount = totalItemCount,
                        completedItems = countCompletedQuestions(state.questionCompletions, totalItemCount)
                    )
                }

                is FlashDeckEvent.Flipped -> { state ->
                    state.copy(flashCardShowingBack = state.flashCardShowingBack + (event.id to event.isShowingBack))
                }

                is FlashDeckEvent.RemindMe -> { state ->
                    val questionCompletions = state.questionCompletions + (event.id to QuizState.Answered.Incorrect())
                    // Marking a card Incorrect still counts as answered, so with 2 of 4 answered,
                    // RemindMe on a new card gives 3.
                    state.copy(
                        questionCompletions = questionCompletions,
                        completedItems = countCompletedQuestions(questionCompletions, state.totalItemCount)
                    )
                }

                is FlashDeckEvent.GotIt -> { state ->
                    val questionCompletions = state.questionCompletions + (event.id to QuizState.Answered.Correct())
                    // Overwrites any earlier entry for the same id, so GotIt after RemindMe on one
                    // card leaves the count unchanged.
                    state.copy(
                        questionCompletions = questionCompletions,
                        completedItems = countCompletedQuestions(questionCompletions, state.totalItemCount)
                    )
                }

                is FlashDeckEvent.PageChanged -> { state ->
                    state.copy(
                        viewState = state.viewState.copy(currentIndex = event.page),
                        furthestReachableIndex = maxOf(state.furthestReachableIndex, event.page)
                    )
                }

                is FlashDeckEvent.AddProformaCompletion -> { state ->
                    state.copy(proformaCompletion = event.proformaCompletion)
                }

                is FlashDeckEvent.ProgressSlider -> { state ->
                    state.copy(progressBarState = event.sliderState)
                }

                is FlashDeckEvent.ProgressSliderEvent -> { state -> state }

                is FlashDeckEvent.PageAnimationStart -> { state ->
                    state.copy(animatingLastPage = event.page.toLong())
                }

                is FlashDeckEvent.ActivityStarted -> { state ->
                    state.copy(currentInstanceInfo = InstanceInfo(event.instanceId, event.startedAt))
                }

                is FlashDeckEvent.Error -> { state ->
                    state.copy(errorDescriptor = event.errorDescriptor)
                }

                is FlashDeckEvent.Tour -> { state ->
                    state.copy(tourState = event.tourState)
                }

                is FlashDeckEvent.TourFlipped -> { state ->
                    state.copy(tourStateFlipped = event.tourState)
                }
            }
        }

        /**
         * Counts every Answered entry, including ids not in the current deck, then caps the result
         * at the total. Four answers with a total of 3 give 3, and an empty deck always gives 0.
         */
        private fun countCompletedQuestions(questionCompletions: Map<String, QuizState>, totalItemCount: Int): Int =
            questionCompletions.values
                .count { it is QuizState.Answered }
                .let { if (it > totalItemCount) totalItemCount else it }
    }

}
