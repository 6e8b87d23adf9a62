/*
 * Builds the top-level screen state and keeps it in step with stored data, events and the auth
 * view model. EventSink starts the state at CappedType.initialState(features) and reduces events
 * with RouteConfigurator.eventReducerMapper. The init block starts every collector in
 * viewModelScope. Each collector reads one indexed slice of events(), state() or the auth state
 * and passes this view model to a handler function. Several handlers are moved to the io
 * dispatcher, either with flowOn or by launching a separate coroutine, and that choice decides
 * whether a handler holds up the next event.
 */
package com.landeto.redi.ui.home

import analytics.ActivityListener
import analytics.AnalyticsLogger
import app.graphql.types.CappedType
import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.settings.SettingsRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import app.di.EventSink
import app.di.RemoteFeatureFlags
import kotlinx.coroutines.launch
import app.units.DispatcherHolder
import app.home.BackoffRetrySuspend
import app.home.MainScreenState
import app.home.AppState
import app.home.ReloadCourseAction
import app.home.UnpublishedVisibleChanged
import app.auth.AuthSessionState
import app.deck.BookRefreshUseCase
import app.deck.VersionChecker
import flows.CatchingFlow
import app.auth.AuthViewModel
import lambdas.IdentityTransformLambda
import app.billing2.PurchaseGateway
import app.analytics.events2.CardProgressRepository
import app.navigation4.RouteConfigurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.home.reloadProgress
import app.home.refreshTokenOnRequest
import kotlinx.coroutines.flow.distinctUntilChanged
import toplevel.CourseStateHandler
import app.home.TopLevelLoadContinuation
import app.home.collectState
import app.home.resetLearnState
import app.home.CourseIdHandler as GuardedFailureHandler
import app.home.initialLoad
import app.home.TokenStateHandler
import app.home.TopLevelStateHandler
import app.home.handleResult
import kotlinx.coroutines.flow.distinctUntilChangedBy
import app.home.loadAppState
import app.home.loadUserState
import toplevel.StateSelectors
import app.home.refreshBookData
import app.home.IndexedFlowCollector as TopLevelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest

class TopLevelViewModel(
    val courseRepository: CourseRepositoryV2,
    val courseListRepository: CourseListRepositoryV2,
    val persistedAppStateRepository: PersistedAppStateRepository,
    val userProgressRepository: CardProgressRepository,
    val dataLoadingUseCase: BookRefreshUseCase,
    analyticsService: AnalyticsLogger,
    val analyticsServiceV2: ActivityListener,
    dispatcherProvider: DispatcherHolder,
    val dataScope: CoroutineScope,
    val userRepository: UserRepository,
    val paymentsService: PurchaseGateway,
    settingsRepository: SettingsRepository,
    userIdentityManager: AuthViewModel,
    versionCheckUseCase: VersionChecker,
    features: RemoteFeatureFlags
) : EventSink<MainScreenState>(
    CappedType.initialState(features),
    RouteConfigurator.eventReducerMapper
) {

    /**
     * The constructor parameter of the same name is visible only during construction, so this
     * property is what keeps the dispatchers reachable through the view model afterwards.
     */
    val dispatcherProvider: DispatcherHolder = dispatcherProvider

    init {
        // UI top-level state from persisted app state and settings
        val persistedState = persistedAppStateRepository.observe(Unit)
        val ioDispatcher = dispatcherProvider.io
        // flowOn moves only the upstream repository reads to io, while the onEach below still runs
        // in the collector's context in viewModelScope.
        val persistedStateOnIo = persistedState.flowOn(ioDispatcher)
        persistedStateOnIo.onEach { loadAppState(this, it) }.launchIn(viewModelScope)
        val settingsOnIo = settingsRepository.observe(Unit).flowOn(ioDispatcher)
        settingsOnIo.onEach { loadUserState(this, it) }.launchIn(viewModelScope)
        // Runs the version check once at start-up, and events at index 4 run the same check again
        // later.
        viewModelScope.launch(ioDispatcher) { handleResult(this@TopLevelViewModel, versionCheckUseCase) }

        // Event streams, each selected by its index
        val versionEvents = TopLevelFlow(events(), 4)
        // onEach suspends until the check returns, so a burst of version events is handled one
        // after another, never in parallel.
        versionEvents.onEach { coroutineScope { handleResult(this@TopLevelViewModel, versionCheckUseCase) } }.launchIn(viewModelScope)
        val ignoredEvents = TopLevelFlow(events(), 5)
        ignoredEvents.onEach { }.launchIn(viewModelScope)
        val topLevelEvents = TopLevelFlow(events(), 6)
        // Each reload is launched as its own io coroutine, so onEach returns at once and several
        // reloads may overlap. The cast requires every index 6 event to be a ReloadCourseAction.
        topLevelEvents.onEach { viewModelScope.launch(dispatcherProvider.io) { refreshBookData((it as ReloadCourseAction).courseId, this@TopLevelViewModel, 0L, 0L) } }.launchIn(viewModelScope)
        val resetEvents = TopLevelFlow(events(), 7)
        // Launched in dataScope, so the progress reload belongs to that scope's lifetime rather
        // than to viewModelScope's.
        resetEvents.onEach { dataScope.launch(dispatcherProvider.io) { reloadProgress(this@TopLevelViewModel) } }.launchIn(viewModelScope)

        val identityUpdates = TopLevelFlow(state(), 10).distinctUntilChanged()
        // Equal repeats were dropped above, so a new TopLevelStateHandler runs once per change,
        // and the cast requires this slice to be an AppState.
        identityUpdates.onEach { TopLevelStateHandler(userIdentityManager, this).handle(it as AppState) }.launchIn(viewModelScope)

        // distinctUntilChangedBy passes only emissions whose COURSE_KEY differs from the last one.
        // Each transformLatest cancels its running block when a newer value arrives, so switching
        // course abandons an unfinished load.
        val courseState = TopLevelFlow(state(), 2)
        // TopLevelLoadContinuation 0 feeds TopLevelLoadContinuation 1. Both take this view model, so
        // keep the numbers and the order together.
        val courseUpdates = courseState.distinctUntilChangedBy(StateSelectors.COURSE_KEY)
            .transformLatest(TopLevelLoadContinuation(this, 0))
            .transformLatest(TopLevelLoadContinuation(this, 1))
        val handledCourseUpdates = courseUpdates.onEach(CourseStateHandler(this, null))
        // retryWhen sits below onEach, so an exception from CourseStateHandler, as well as from
        // the loads, lets BackoffRetrySuspend decide whether the whole chain is collected again
        // from state().
        val courseErrorHandler = BackoffRetrySuspend()
        // Only the course stream gets its own retry (BackoffRetrySuspend) here.
        handledCourseUpdates.retryWhen(courseErrorHandler).launchIn(viewModelScope)

        val identityState = userIdentityManager.state()
        val selectedIdentityState = TopLevelFlow(identityState, 11)
        // The auth state is selected twice, first by index 11 and then by 3. Only changed results
        // reach TokenStateHandler, which requires an AuthSessionState.
        val identityChanges = TopLevelFlow(selectedIdentityState, 3).distinctUntilChanged()
        identityChanges.onEach { TokenStateHandler(this@TopLevelViewModel)(it as AuthSessionState) }.launchIn(viewModelScope)

        val identityTriggers = state()
        // transformLatest cancels the IdentityTransformLambda run for the previous value as soon
        // as the selected slice changes.
        TopLevelFlow(identityTriggers, 12).distinctUntilChanged()
            .transformLatest(IdentityTransformLambda(3, userIdentityManager, this, null))
            .launchIn(viewModelScope)

        val backgroundEvents = TopLevelFlow(events(), 8)
        // Here flowOn comes after onEach, so refreshTokenOnRequest itself runs on io, unlike the
        // persisted-state and settings handlers above, where only the source is moved.
        backgroundEvents.onEach { refreshTokenOnRequest(this@TopLevelViewModel) }.flowOn(ioDispatcher).launchIn(viewModelScope)

        // Failures of the guarded action go to the failure handler instead of ending the flow
        val guardedEvents = TopLevelFlow(events(), 9)
        // resetLearnState runs for every event before the guarded action receives it.
        val handledGuardedEvents = guardedEvents.onEach { resetLearnState(this@TopLevelViewModel) }
        val guardedAction: suspend (Any?) -> Unit = { collectState(this@TopLevelViewModel, it as UnpublishedVisibleChanged) }
        val onFailure = GuardedFailureHandler(this, 1)
        val guardedFlow = CatchingFlow(handledGuardedEvents, guardedAction, onFailure, 2)
        // The spinner goes once the guarded action is done; its failures have gone to
        // GuardedFailureHandler 1.
        guardedFlow.onEach { initialLoad(this@TopLevelViewModel) }.launchIn(viewModelScope)
    }
}
