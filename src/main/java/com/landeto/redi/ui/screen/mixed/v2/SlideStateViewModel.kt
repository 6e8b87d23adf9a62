/*
 * Coordinates one mixed-content card screen, holding its slide UI state in an EventSink that
 * applies ReducerStep18 to dispatched actions. The init block subscribes to the child view models'
 * events and state, to this model's own events and state, and to the login state. It sends each
 * kind of input to a dedicated handler lambda or to dispatch. A second Store2 holds the
 * progress-slider state, which is copied back into the main state on every change. computeScore
 * turns the finished slides into a per-card score, and startCardSessions runs only after every
 * subscription has been launched.
 */
package com.landeto.redi.ui.screen.mixed.v2

import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import com.landeto.redi.data.progress.EmitProgressEventUseCase
import app.content5.OverviewVideo
import app.content5.Flashcard
import app.content5.MultipleChoice
import app.content5.SolutionStep
import app.course.progress.CardType
import app.dashboard.DashboardViewModel
import app.di.EventSink
import app.progress.EventReducerFactory
import app.di.RemoteFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import player.FlashDeckViewModel
import app.player2.OverviewViewModel
import app.player2.PlayerViewModel
import player.QuizViewModel
import player.SolutionViewModel
import app.slider.progress.defaultProgressSliderState
import app.analytics.events2.CourseDataLoader as CardRepository
import app.analytics.events2.CardProgressRepository as UserProgressRepository
import app.slider.progress.ProgressSliderProperties as ProgressSliderStyle
import app.slider.progress.Store2
import app.coroutine2.HasConfirmed
import app.coroutine2.PassProgressSliderEvent
import app.coroutine2.Understood
import app.coroutine2.MixedScreenState as SlideUiState
import androidx.compose.ui.unit.dp
import theme.AccentColor
import app.design.FormFactorColor as ColorPair
import theme.TrackColor
import timber.log.Timber
import app.units.DispatcherHolder as CoroutineDispatchers
import app.units.DispatcherHolder
import app.units.SystemTimeProvider
import app.units.TimeProvider
import kotlin.math.roundToInt
import app.content3.ScreenIdentifiers
import app.coroutine2.EmitAnswerLambda
import app.coroutine2.EmitProgressLambda
import app.coroutine2.MarkFlashCardResult
import app.coroutine2.MarkSolutionPageResult
import app.coroutine2.ProgressUseCaseInitializer
import app.coroutine2.ReportRevealLambda
import app.coroutine2.SetSessionAction
import app.coroutine2.submitAnswer
import app.coroutine2.GotItHandler
import app.coroutine2.SlideActionHandler
import app.content5.Content
import app.coroutine2.AdvanceSlide
import app.coroutine2.AdvanceSlideLambda
import app.coroutine2.PreviousSlide
import app.coroutine2.RetreatSlideLambda
import app.coroutine2.UpdateProgressSliderState
import app.coroutine2.UpdateSlidePosition
import app.coroutine2.startCardSessions
import app.slider.progress.ChangeCurrentPosition
import app.coroutine2.RemindMeHandler
import app.player2.GotIt
import app.player2.ClickedGotIt
import app.player2.ClickedRemindMe
import app.coroutine2.UnderstoodHandler
import app.coroutine2.NotUnderstoodHandler
import app.coroutine2.RevealSolutionLambda
import app.coroutine2.SubmitContentUnderstanding
import app.player2.RemindMe
import app.player2.AnswerSelectionConfirmed
import app.units.ProgressSourceImpl
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.datetime.Clock
import app.content5.CardInfo
import app.coroutine2.EmitTimeSpentLambda
import app.coroutine2.MediaStatusPing
import app.coroutine2.ProgressTickHandler
import app.coroutine2.cardTimeOn
import app.player.UpdateMediaStatus
import app.player2.VideoEvent
import app.player2.VideoCompleted
import app.coroutine2.ProgressEventHandler
import app.coroutine2.ResetCardProgress
import app.coroutine2.ResetCardProgressHandler
import app.coroutine2.ProgressUpdateLambda
import app.coroutine2.SetSlidesAction
import app.coroutine2.SlideIndexSyncJob
import app.coroutine2.SlideIndexLambda
import app.coroutine2.currentIndexOn
import app.slider.progress.ProgressAction
import app.textfield.ComposeUtils
import app.coroutine2.SlideVisibilityLambda
import app.coroutine2.UpdateSlideQuestionCompletionState

class SlideStateViewModel(
    @JvmField val overviewViewManager: OverviewViewModel,
    @JvmField val quizViewManager: QuizViewModel,
    @JvmField val flashDeckViewManager: FlashDeckViewModel,
    @JvmField val summaryViewManager: PlayerViewModel,
    @JvmField val solutionViewManager: SolutionViewModel,
    private val nextUpViewManager: DashboardViewModel,
    @JvmField val dataScope: CoroutineScope,
    @JvmField val cardRepository: CardRepository,
    @JvmField val userProgressRepository: UserProgressRepository,
    dispatchers: DispatcherHolder,
    userIdentityManager: AuthViewModel,
    features: RemoteFeatureFlags,
) : EventSink<SlideUiState>(
    SlideUiState(
        null, null, 50, null, false, null, null, 0, false, null,
        emptyList(), emptyList(), emptyMap(), emptyMap(), null, defaultProgressSliderState(), null,
    ),
    EventReducerFactory.ReducerStep18,
) {
    /**
     * clock is shared by all instances; this class uses it when recording the end of a card
     * session.
     */
    companion object {
        /** The clock that stamps answers and results. */
        val clock: Clock = Clock.System

        /** Share of slides the [score] marks as true, as a rounded percentage; slides it maps to null are skipped. */
        fun percentCorrect(cur: SlideUiState, score: (Content, Any?) -> Boolean?): Int {
            // Each slide is paired with the completion state at the same index, and getOrNull
            // passes null when the list is shorter. Example with a quiz scorer: slides
            // [MultipleChoice, Flashcard, MultipleChoice] and one confirmed-correct state give
            // true, then a skip, then false for the missing state, so scores is [true, false].
            val scores = cur.slides.mapIndexedNotNull { i, slide -> score(slide, cur.slideContentCompletionState.getOrNull(i)) }
            // Without this return, average() of an empty list gives NaN, and roundToInt throws on
            // NaN.
            if (scores.isEmpty()) return 0
            val avg = scores.map { b -> if (b) 1 else 0 }.average().toFloat()
            // With two of three slides true, the average is 0.6666667, which gives 66.67 and
            // rounds to 67.
            return (avg * 100.0).roundToInt()
        }
    }

    // Set for each card's identifiers (ProgressUseCaseInitializer); null records no progress.
    @JvmField var emitProgressEventUseCase: EmitProgressEventUseCase? = null

    /**
     * Always ProgressSourceImpl; it is exposed so handler lambdas can read time through the same
     * provider.
     */
    @JvmField val timeProvider: TimeProvider = ProgressSourceImpl
    private val dispatchers: CoroutineDispatchers = dispatchers

    private val contentFlow = Store2(
        viewModelScope,
        defaultProgressSliderState().copy(
            properties = ProgressSliderStyle().copy(
                sectionBreakWidth = 0.dp,
                completedColor = AccentColor,
                notCompletedColor = ColorPair(TrackColor, TrackColor),
            ),
        ),
    )

    init {
        // Only logged-in users pass filterNotNull, and a repeated user is not re-emitted. A user
        // without an account counts as not subscribed.
        userIdentityManager.state
            .map { ComposeUtils.toLoggedInUser(it.user) }
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.account?.isSubscribed ?: false }
            .onEach(SlideVisibilityLambda(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)

        // The card's end (showNextUp), once per card, as EndSessionCoroutine ends it: the server's
        // session of the card (quiz, flashcard, solution) is completed, then the card's end is sent.
        state
            .mapLatest { if (it.showNextUp) it.identifiers else null }
            .distinctUntilChanged()
            .map { it }
            .map { it }
            .filterNotNull()
            .onEach { ids ->
                val type = state.value.cardColor ?: CardType.UNKNOWN
                // Reads state.value when the handler runs, so cardColor and sessionId come from
                // the latest state. A missing cardColor is reported as UNKNOWN. Without a
                // sessionId the server call is skipped. A failed Result is only logged, and the
                // end of the card is still recorded below.
                state.value.sessionId?.let { userProgressRepository.completeCardSession(ids.copy(sessionId = it), type) }
                    ?.onFailure { Timber.e(it, "Failed to end session for $type") }
                // Nothing is recorded until ProgressUseCaseInitializer has set the use case for
                // the current identifiers.
                emitProgressEventUseCase?.recordCardSession(clock.now())
            }
            .launchIn(viewModelScope)

        events
            .map { it }
            .distinctUntilChanged()
            .map { it }
            .onEach { }
            .launchIn(viewModelScope)

        // Each event type gets its own collector, so an event reaches only the handler for its
        // type, and handlers for different types run in separate coroutines.
        events.filterIsInstance<MarkFlashCardResult>().onEach(EmitProgressLambda(this, null) as suspend (MarkFlashCardResult) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<MarkSolutionPageResult>().onEach(EmitAnswerLambda(this, null) as suspend (MarkSolutionPageResult) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<SetSessionAction>().onEach(ReportRevealLambda(this, null) as suspend (SetSessionAction) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<AdvanceSlide>().onEach(AdvanceSlideLambda(this, null) as suspend (AdvanceSlide) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<PreviousSlide>().onEach(RetreatSlideLambda(this, null) as suspend (PreviousSlide) -> Unit).launchIn(viewModelScope)

        // Runs once for each new non-null identifiers value, so the progress use case is rebuilt
        // when the card changes. It is not rebuilt on every state update.
        state
            .mapLatest { it.identifiers }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach(ProgressUseCaseInitializer(this, null) as suspend (ScreenIdentifiers) -> Unit)
            .launchIn(viewModelScope)

        // Unwraps playback status updates from the overview player and passes only the content
        // position, a Long, to ProgressTickHandler.
        overviewViewManager.events
            .filterIsInstance<VideoEvent>()
            .map { it.videoEvent }
            .filterIsInstance<UpdateMediaStatus>()
            .map { it.contentPosition }
            .onEach(ProgressTickHandler(this, null) as suspend (Long) -> Unit)
            .launchIn(viewModelScope)

        // The overview video's completion event is handled separately from the position ticks
        // above.
        overviewViewManager.events.filterIsInstance<VideoCompleted>().onEach(ProgressEventHandler(this, null) as suspend (VideoCompleted) -> Unit).launchIn(viewModelScope)

        // A confirmed quiz answer goes to the submitAnswer extension, which runs inside this
        // collector.
        quizViewManager.events.filterIsInstance<AnswerSelectionConfirmed>().onEach { submitAnswer(it) }.launchIn(viewModelScope)

        // Each change to a quiz question's completion is mirrored into this model's per-slide
        // state. The pair is compared as a whole, so the same id with the same completion is not
        // dispatched twice. The filter rules out a null id before the !! below.
        quizViewManager.state
            .map { it.content?.id to it.questionCompletion }
            .distinctUntilChanged()
            .filter { it.first != null }
            .onEach { dispatch(UpdateSlideQuestionCompletionState(it.first!!, it.second)) }
            .launchIn(viewModelScope)

        // Flashcard "got it" and "remind me" events go to their own handlers.
        flashDeckViewManager.events.filterIsInstance<GotIt>().onEach(GotItHandler(this, null) as suspend (GotIt) -> Unit).launchIn(viewModelScope)
        flashDeckViewManager.events.filterIsInstance<RemindMe>().onEach(RemindMeHandler(this, null) as suspend (RemindMe) -> Unit).launchIn(viewModelScope)

        flashDeckViewManager.state
            .map { it }
            .distinctUntilChanged()
            .map { it }
            .onEach { }
            .launchIn(viewModelScope)

        // The solution-step handlers also receive the remote feature flags.
        solutionViewManager.events.filterIsInstance<ClickedGotIt>().onEach(UnderstoodHandler(this, features, null) as suspend (ClickedGotIt) -> Unit).launchIn(viewModelScope)
        solutionViewManager.events.filterIsInstance<ClickedRemindMe>().onEach(NotUnderstoodHandler(this, features, null) as suspend (ClickedRemindMe) -> Unit).launchIn(viewModelScope)

        // A slide position change moves the progress slider, passing the new index as both
        // arguments of ChangeCurrentPosition.
        events.filterIsInstance<UpdateSlidePosition>().onEach { contentFlow.dispatch(ChangeCurrentPosition(it.newIndex, it.newIndex)) }.launchIn(viewModelScope)
        // These three event types go to their own handlers, each in its own collector like the
        // ones above.
        events.filterIsInstance<SubmitContentUnderstanding>().onEach(RevealSolutionLambda(this, null) as suspend (SubmitContentUnderstanding) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<ResetCardProgress>().onEach(ResetCardProgressHandler(this, null) as suspend (ResetCardProgress) -> Unit).launchIn(viewModelScope)
        events.filterIsInstance<SetSlidesAction>().onEach(ProgressUpdateLambda(this, null) as suspend (SetSlidesAction) -> Unit).launchIn(viewModelScope)

        events
            .map { it }
            .distinctUntilChangedBy { it }
            .onEach { }
            .onEach { }
            .launchIn(viewModelScope)

        events
            .map { it }
            .distinctUntilChanged()
            .onEach { }
            .map { it }
            .map { it }
            .onEach { }
            .launchIn(viewModelScope)

        events
            .map { it }
            .distinctUntilChanged()
            .onEach { }
            .launchIn(viewModelScope)

        // cardTimeOn turns the ping stream into (card, time) pairs that EmitTimeSpentLambda
        // reports.
        events
            .filterIsInstance<MediaStatusPing>()
            .let { cardTimeOn(it) }
            .onEach(EmitTimeSpentLambda(this, null) as suspend (Pair<CardInfo, Long>) -> Unit)
            .launchIn(viewModelScope)

        // For a slider event, SlideIndexSyncJob is awaited before the same event is dispatched
        // into contentFlow, because both steps run in order inside one collector.
        events
            .map { it }
            .map { it }
            .onEach { if (it is PassProgressSliderEvent) (SlideIndexSyncJob(this, null) as suspend (ProgressAction) -> Unit)(it.event) }
            .onEach { if (it is PassProgressSliderEvent) contentFlow.dispatch(it.event) }
            .launchIn(viewModelScope)

        // A second collector on position changes derives the current index with currentIndexOn and
        // hands it to SlideIndexLambda.
        events.filterIsInstance<UpdateSlidePosition>().let { currentIndexOn(it) }.onEach(SlideIndexLambda(this, null) as suspend (Int) -> Unit).launchIn(viewModelScope)

        // Every slider state, including the initial one from Store2, is copied into the main
        // state.
        contentFlow.state.onEach { dispatch(UpdateProgressSliderState(it)) }.launchIn(viewModelScope)

        // SlideActionHandler runs whenever the current card changes, including a change to null.
        state
            .map { it.currentCard }
            .map { it }
            .map { it }
            .map { it }
            .distinctUntilChanged()
            .onEach(SlideActionHandler(this, null) as suspend (Content?) -> Unit)
            .launchIn(viewModelScope)
        // Called last in init, after every subscription above has been launched.
        startCardSessions()
    }

    /**
     * Returns a percentage for quiz, flashcard and solution cards, whole minutes of video for
     * overview cards, 0 for summary cards and null for unknown ones.
     */
    fun computeScore(cardType: CardType): Int? {
        val cur = state.value
        Timber.d("computeScore cardType=$cardType ${cur.slides}")
        return when (cardType) {
            // Only MultipleChoice slides count. One with no confirmed state, or any other state
            // type, counts as incorrect.
            CardType.QUIZ -> percentCorrect(cur) { slide, it -> if (slide is MultipleChoice) (it as? HasConfirmed)?.isCorrect ?: false else null }
            // Only Flashcard slides count. A flashcard with no Understood state counts as not
            // understood.
            CardType.FLASHCARD -> percentCorrect(cur) { slide, it -> if (slide is Flashcard) (it as? Understood)?.isUnderstood ?: false else null }
            // Only SolutionStep slides count, scored on Understood the same way as flashcards.
            CardType.SOLUTION -> percentCorrect(cur) { slide, it -> if (slide is SolutionStep) (it as? Understood)?.isUnderstood ?: false else null }
            // Example: videos of 90,000 ms and 45,000 ms sum to 135,000 ms, which is 2.25 minutes
            // and rounds to 2. Each duration is converted with toInt before summing.
            CardType.OVERVIEW -> {
                // Total video duration in milliseconds, rounded to whole minutes
                val millis = cur.slides.sumOf { content ->
                    if (content is OverviewVideo) content.video.durationMilliseconds.toInt() else 0
                }
                (millis / 60000.0).roundToInt()
            }
            // Summary cards are not scored, so they always report 0.
            CardType.SUMMARY -> 0
            // Null tells callers that no score applies.
            CardType.UNKNOWN -> null
        }
    }
}
