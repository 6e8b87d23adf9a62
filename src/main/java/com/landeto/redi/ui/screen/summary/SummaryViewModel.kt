/*
 * Holds the summary screen's State and connects it to stored identifiers, screen data loading,
 * progress saving, review prompts and a progress slider. Each dispatched event goes through
 * EventToReducerMapper to produce the next State. The init block sets up flows that watch that
 * State. Restored identifiers are saved back and used to load screen data. Changes to the
 * completed and total counts are saved and passed to the slider. A started page animation is
 * turned straight into its completion event. Progress saving reads summary, which is assigned only
 * when an ActivityStarted event passes through eventFlow.
 */
package com.landeto.redi.ui.screen.summary

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.progress.EmitActivityProgressEventUseCase
import com.landeto.redi.data.progress.ProgressRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserStateRepository
import components.ProgressSliderController
import components.SliderColors
import components.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ActivityData
import model.Identifiers
import model.InstanceInfo
import model.ProformaCompletion
import model.ScreenData
import model.SummaryItem
import review.ReviewService
import services.DefaultSessionTracker
import services.SessionTracker
import services.TimeProviderService
import session.AppSession
import theme.AppColors
import theme.Opacity
import theme.TintedColor
import tour.TourGuide
import viewmodel.BaseViewModel

/**
 * timeProvider is accepted but never read in this class.
 */
class SummaryViewModel(
    appSession: AppSession,
    progressRepository: ProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    userStateRepository: UserStateRepository,
    reviewService: ReviewService,
    dataScope: CoroutineScope,
    @Suppress("unused") timeProvider: TimeProviderService,
) : BaseViewModel<SummaryViewModel.State, SummaryViewModel.SummaryEvent>(
    initialState = State(
        identifiers = null,
        screenData = ScreenData(),
        viewState = ViewState.Initial,
        currentInstanceInfo = null,
        completedItems = 0,
        totalItemCount = 0,
        proformaCompletion = null,
        progressBarState = ProgressSliderController.SliderState().copy(
            animatedProgressVisibility = true,
        ),
        animatingLastPage = 0,
        pagerState = z6.i(0),
        tourState = TourGuide.State(),
    ),
    dispatcher = fk.s0_2.a,
    reducer = eventMapper,
) {
    companion object {
        private val eventMapper = EventToReducerMapper
    }

    data class State(
        val identifiers: Identifiers?,
        val screenData: ScreenData<ActivityData.Summary>,
        val viewState: ViewState,
        val currentInstanceInfo: InstanceInfo?,
        val completedItems: Int,
        val totalItemCount: Int,
        val proformaCompletion: ProformaCompletion?,
        val progressBarState: ProgressSliderController.SliderState,
        val animatingLastPage: Long,
        val pagerState: z6.i,
        val tourState: TourGuide.State,
    ) {
        /**
         * Flattens the items of every section into one list in section order. With sections of 2
         * and 3 items, index 3 gives the second item of the second section. It returns null when
         * screen data, content or sections is missing, or when the index is out of range.
         */
        fun itemAt(index: Int): SummaryItem? =
            screenData.data?.content?.sections?.map { it.items }?.flatten()?.getOrNull(index)
    }

    sealed interface SummaryEvent {
        data class IdentifiersChanged(
            val identifiers: Identifiers.Instance,
        ) : SummaryEvent

        data class ScreenDataChanged(
            val screenData: ScreenData<ActivityData.Summary>,
        ) : SummaryEvent

        data class ActivityStarted(
            val instanceId: Int,
            val startedAt: jk.i,
        ) : SummaryEvent

        /**
         * The reducer reads only isNewlyCompleted; the page value is not used there.
         */
        data class PageChanged(
            val page: Int,
            val isNewlyCompleted: Boolean,
        ) : SummaryEvent

        data class AddProformaCompletion(
            val proformaCompletion: ProformaCompletion,
        ) : SummaryEvent

        data class ProgressSlider(
            val sliderState: ProgressSliderController.SliderState,
        ) : SummaryEvent

        /**
         * The reducer returns the state unchanged, so this event only carries slider events
         * through the event stream.
         */
        data class ProgressSliderEvent(
            val sliderEvent: ProgressSliderController.SliderEvent,
        ) : SummaryEvent

        data class PageAnimationStart(
            val page: Int,
        ) : SummaryEvent

        /**
         * Whatever the page, the reducer resets animatingLastPage to 0.
         */
        data class PageAnimationComplete(
            val page: Int,
        ) : SummaryEvent

        data class Tour(val tourState: TourGuide.State) : SummaryEvent
    }

    /**
     * Assigned from the first ActivityStarted event. Reading it before that throws, because it is
     * lateinit.
     */
    lateinit var summary: EmitActivityProgressEventUseCase.Summary

    /**
     * Progress saves are launched here rather than in viewModelScope.
     */
    private val scope: CoroutineScope = dataScope
    private val sessionTracker: SessionTracker = DefaultSessionTracker

    /**
     * Kept apart from State.progressBarState. It is updated from the counts collector, and its
     * events are forwarded back as ProgressSliderEvent.
     */
    private val progressSlider = ProgressSliderController(
        scope = viewModelScope,
        initialState = ProgressSliderController.SliderState().copy(
            colors = SliderColors(AppColors.progress, TintedColor(AppColors.track, Opacity.medium)),
            animatedProgressVisibility = true,
        ),
    )

    init {
        // If no identifiers were stored, nothing is dispatched and identifiers stay null.
        viewModelScope.launch {
            persistedAppStateRepository.summaryIdentifiers()?.let {
                dispatch(SummaryEvent.IdentifiersChanged(it))
            }
        }

        // Each distinct identifiers value, null included, is written back to the repository.
        stateFlow
            .map { it.identifiers }
            .distinctUntilChanged()
            .onEach { persistedAppStateRepository.saveSummaryIdentifiers(it) }
            .launchIn(viewModelScope)

        // Screen data loads again only when identifiers change to a new non-null value. A null
        // result from summaryScreenData is dropped, so the old screen data stays.
        stateFlow
            .map { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .map { appSession.summaryScreenData(it) }
            .filterNotNull()
            .map { SummaryEvent.ScreenDataChanged(it) }
            .onEach(::dispatch)
            .launchIn(viewModelScope)

        // Nothing passes until an activity has started, and duplicate count pairs are skipped.
        // Progress is therefore saved once per change in the counts.
        stateFlow
            .filter { it.currentInstanceInfo != null }
            .map { it.completedItems to it.totalItemCount }
            .distinctUntilChanged()
            .onEach { (completedItems, totalItemCount) ->
                scope.launch { progressRepository.saveProgress(summary, completedItems, totalItemCount) }
                // The review is requested only when every item is done and the total is above
                // zero. For example, 5 of 5 can prompt, while 0 of 0 never does.
                if (totalItemCount > 0 && completedItems == totalItemCount && userStateRepository.shouldPromptReview()) {
                    reviewService.requestReview()
                }
            }
            .onEach { (completedItems, totalItemCount) ->
                progressSlider.updateProgress(completedItems, totalItemCount)
            }
            .launchIn(viewModelScope)

        // A non-zero page triggers PageAnimationComplete, which sets the value back to 0. The
        // filter drops that 0, so the reset does not trigger another dispatch.
        stateFlow
            .map { it.animatingLastPage }
            .distinctUntilChanged()
            .filter { it != 0L }
            .onEach { dispatch(SummaryEvent.PageAnimationComplete(it.toInt())) }
            .launchIn(viewModelScope)

        // This listens to raw events rather than state, because summary needs the instanceId and
        // startedAt from the event itself.
        eventFlow
            .onEach { event ->
                if (event is SummaryEvent.ActivityStarted) {
                    summary = EmitActivityProgressEventUseCase.Summary(event.instanceId, event.startedAt)
                }
            }
            .launchIn(viewModelScope)

        progressSlider.events
            .onEach { dispatch(SummaryEvent.ProgressSliderEvent(it)) }
            .launchIn(viewModelScope)
    }
}
