/*
 * Drives the solution screen as a reducer-based view model. Events go through send, and the
 * companion reducer turns each one into a new State. Flows collected in init react to state
 * changes: they persist the identifiers, look up the running activity instance, record completion
 * and toggle the progress slider. Slider events make a round trip: they leave the slider, pass
 * through the event stream and come back to its handle method. Completion needs solution to be
 * assigned first.
 */
package com.landeto.redi.ui.screen.solution

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.landeto.redi.data.progress.EmitActivityProgressEventUseCase
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.AppLifecycle
import model.ContentItem
import model.Identifiers
import model.InstanceInfo
import model.ProformaCompletion
import model.Screen
import model.ScreenData
import review.ReviewService
import slider.SliderController
import slider.SliderStat
import slider.ViewState
import stats.StatCategory
import stats.StatIcon
import stats.StatUnit
import stats.StatValue
import app.units.SystemTimeProvider
import app.units.TimeProvider
import tour.GuidedTour

/**
 * The initial State starts with no identifiers, zero item counts, no instance info and an empty
 * page-completion map.
 */
class SolutionViewModel(
    appLifecycle: AppLifecycle,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    userStateRepository: UserStateRepository,
    reviewService: ReviewService,
    val imageLoader: y4.h_2,
    val dataScope: CoroutineScope
) : BaseViewModel<SolutionViewModel.State, SolutionViewModel.Event>(
    initialState = State(
        null,
        ScreenData(),
        ViewState.Initial,
        null,
        0,
        0,
        emptyMap(),
        null,
        SliderController.SliderState(),
        0L,
        z6.i(0),
        GuidedTour.TourState(),
    ),
    reducer = reducer
) {
    /**
     * Must be assigned before completedItems reaches totalItemCount, because the completion
     * collector reads it and reading an unassigned lateinit throws.
     */
    lateinit var solution: EmitActivityProgressEventUseCase.Solution
    val timeProvider: TimeProvider = SystemTimeProvider
    /**
     * Runs in viewModelScope, so its work ends with the view model. It starts enabled with a
     * progress stat counted in items, and the tour collector below may disable it.
     */
    val progressSlider = SliderController(
        viewModelScope,
        SliderController.SliderState().copy(
            stat = SliderStat(
                StatCategory.PROGRESS,
                StatValue(StatIcon.CHECK, StatUnit.ITEMS),
            ),
            isEnabled = true,
        )
    )

    init {
        // Restores the last saved identifiers asynchronously. When none are stored, nothing is
        // sent and identifiers stay null.
        viewModelScope.launch {
            persistedAppStateRepository.lastSolutionIdentifiers()?.let { identifiers ->
                send(Event.IdentifiersChanged(identifiers))
            }
        }
        // Writes each distinct identifiers value back to storage. Null is not filtered out, so a
        // null state value is also passed to setLastSolutionIdentifiers.
        state()
            .map { it.identifiers }
            .distinctUntilChanged()
            .onEach { identifiers -> persistedAppStateRepository.setLastSolutionIdentifiers(identifiers) }
            .launchIn(viewModelScope)
        // For each new non-null identifiers value, asks the lifecycle for its activity instance.
        // If one exists, its id and start time are recorded through ActivityStarted; a missing
        // instance leaves currentInstanceInfo unchanged.
        state()
            .map { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { identifiers -> appLifecycle.activityInstance(identifiers) }
            .filterNotNull()
            .map { instance -> Event.ActivityStarted(instance.instanceId, instance.startedAt) }
            .onEach(::send)
            .launchIn(viewModelScope)
        // A total of zero never counts as complete. With a total of 10, the pair (9, 10) is
        // filtered out and (10, 10) passes. distinctUntilChanged stops repeated (10, 10) states
        // from marking completion again, but a different qualifying pair such as (11, 10) fires
        // again.
        state()
            .map { it.completedItems to it.totalItemCount }
            .filter { (completed, total) -> total > 0 && completed >= total }
            .distinctUntilChanged()
            .onEach {
                // Completion is recorded before the review check, and a review is requested only
                // when the user repository allows it. Afterwards PageAnimationStart stamps
                // animatingLastPage with the current time.
                progressRepository.markCompleted(solution)
                if (userStateRepository.shouldPromptReview()) {
                    reviewService.requestReview()
                }
            }
            .onEach { send(Event.PageAnimationStart(0)) }
            .launchIn(viewModelScope)
        // Disables the slider while a tour is active and enables it again afterwards. Only
        // isActive is compared, so other tour-state changes do not touch the slider.
        state()
            .map { it.tourState }
            .distinctUntilChangedBy { it.isActive }
            .onEach { tourState -> progressSlider.setEnabled(!tourState.isActive) }
            .launchIn(viewModelScope)
        // The reducer returns the state unchanged for ProgressSliderEvent, so passing it to the
        // slider here is the event's only effect.
        events()
            .onEach { event ->
                if (event is Event.ProgressSliderEvent) {
                    progressSlider.handle(event.sliderEvent)
                }
            }
            .launchIn(viewModelScope)
        // Feeds the slider's own events into send, which is how they reach the collector above.
        progressSlider.events
            .onEach { sliderEvent -> send(Event.ProgressSliderEvent(sliderEvent)) }
            .launchIn(viewModelScope)
    }

    data class State(
        val identifiers: Identifiers?,
        val screenData: ScreenData<Screen.Solution>,
        val viewState: ViewState,
        val currentInstanceInfo: InstanceInfo?,
        val completedItems: Int,
        val totalItemCount: Int,
        val pageCompletions: Map<String, PageCompletion>,
        val proformaCompletion: ProformaCompletion?,
        val progressBarState: SliderController.SliderState,
        val animatingLastPage: Long,
        val pagerState: z6.i,
        val tourState: GuidedTour.TourState,
    )

    sealed interface Event {
        data class IdentifiersChanged(val identifiers: Identifiers) : Event
        data class PageAnimationStart(val page: Int) : Event
        data class ProgressSlider(val sliderState: SliderController.SliderState) : Event
        data class ProgressSliderEvent(val sliderEvent: SliderController.SliderEvent) : Event
        data class ScreenDataChanged(val screenData: ScreenData<Screen.Solution>) : Event
        data class ActivityStarted(val instanceId: Int, val startedAt: jk.i) : Event
        data class PageChanged(val page: Int) : Event
        data class AddProformaCompletion(val proformaCompletion: ProformaCompletion) : Event
        data class Tour(val tourState: GuidedTour.TourState) : Event
    }

    /**
     * PageChanged keeps the furthest page reached. With 5 completed items, moving to page 7 gives
     * 8, and moving back to page 2 keeps 5. PageAnimationStart stores the wall-clock time rather
     * than its page.
     */
    companion object {
        // Maps each event to the state update it applies
        val reducer: (Event) -> (State) -> State = { event ->
            rl.a_2.a.b("Event " + event.javaClass.simpleName)
            when (event) {
                is Event.IdentifiersChanged -> fun(state: State) = state.copy(identifiers = event.identifiers)
                is Event.PageAnimationStart -> fun(state: State) =
                    state.copy(animatingLastPage = System.currentTimeMillis())
                is Event.ProgressSlider -> fun(state: State) = state.copy(progressBarState = event.sliderState)
                is Event.ScreenDataChanged -> fun(state: State) = state.copy(screenData = event.screenData)
                is Event.ActivityStarted -> fun(state: State) =
                    state.copy(currentInstanceInfo = InstanceInfo(event.instanceId, event.startedAt))
                is Event.PageChanged -> fun(state: State) =
                    state.copy(completedItems = maxOf(state.completedItems, event.page + 1))
                is Event.AddProformaCompletion -> fun(state: State) =
                    state.copy(proformaCompletion = event.proformaCompletion)
                is Event.ProgressSliderEvent -> fun(state: State) = state
                is Event.Tour -> fun(state: State) = state.copy(tourState = event.tourState)
            }
        }

        // Flattens the nested items of all groups; a null list yields an empty one
        fun collectItems(items: List<ContentItem>?) =
            items?.flatMap {
                // Only groups contribute, and only one level deep; other items are dropped, so
                // [Group(a, b), x, Group(c)] yields [a, b, c].
                when (it) {
                    is ContentItem.Group -> it.items

                    else -> emptyList()
                }
            }.orEmpty()
    }
}
