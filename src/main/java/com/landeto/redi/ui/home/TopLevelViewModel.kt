package com.landeto.redi.ui.home

import analytics.ActivityListener
import analytics.AnalyticsLogger
import app.graphql.types.CappedType
import com.landeto.redi.data.repository.LocalRepository
import com.landeto.redi.data.settings.SettingsRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import app.di.EventSink
import app.di.FeatureFlags
import app.textfield.j1_2
import app.units.DispatcherHolder
import dispatchers.DispatcherProvider
import app.deck.BookRefreshUseCase
import app.deck.VersionChecker
import flows.CatchingFlow
import app.auth.AuthViewModel
import lambdas.IdentityTransformLambda
import app.billing2.PurchaseGateway
import app.analytics.events2.CardProgressRepository
import app.navigation4.RouteConfigurator
import to.e0_2
import to.i0
import toplevel.AppResetHandler
import toplevel.BackgroundEventHandler
import toplevel.CourseErrorHandler
import toplevel.CourseStateHandler
import toplevel.CourseTransform
import toplevel.GuardedAction
import toplevel.GuardedEventHandler
import toplevel.GuardedFailureHandler
import toplevel.GuardedResultHandler
import toplevel.IdentityStateHandler
import toplevel.IdentityUpdateHandler
import toplevel.InitialVersionCheck
import app.home.NoOpCoroutine
import toplevel.PersistedStateCollector
import toplevel.SettingsCollector
import toplevel.StateSelectors
import toplevel.TopLevelEventHandler
import toplevel.TopLevelFlow
import toplevel.VersionCheckTrigger
import vb.a_2
import wo.h0

class TopLevelViewModel(
    val courseRepository: CourseRepositoryV2,
    val courseListRepository: CourseListRepositoryV2,
    val persistedAppStateRepository: PersistedAppStateRepository,
    val userProgressRepository: CardProgressRepository,
    val dataLoadingUseCase: BookRefreshUseCase,
    analyticsService: AnalyticsLogger,
    val analyticsServiceV2: ActivityListener,
    dispatcherProvider: DispatcherHolder,
    val dataScope: e0_2,
    val userRepository: UserRepository,
    val paymentsService: PurchaseGateway,
    settingsRepository: SettingsRepository,
    userIdentityManager: AuthViewModel,
    versionCheckUseCase: VersionChecker,
    features: FeatureFlags
) : EventSink(
    CappedType.initialState(features),
    dispatcherProvider.main,
    RouteConfigurator.STATE_SKIP
) {

    /**
     * The constructor argument is a DispatcherHolder. This property is typed as the wider
     * DispatcherProvider, and that assignment only compiles because DispatcherHolder is a subtype
     * of it.
     */
    val dispatcherProvider: DispatcherProvider = dispatcherProvider

    init {
        // UI top-level state from persisted app state and settings
        val persistedState = LocalRepository.observe(persistedAppStateRepository, Unit)
        // This one io dispatcher is shared by persisted state, settings, the first version check
        // and background events.
        val ioDispatcher = dispatcherProvider.io
        val persistedStateOnIo = a_2.P0(persistedState, ioDispatcher)
        a_2.a1(a_2.k1(PersistedStateCollector(this, null), persistedStateOnIo), i0.a1(this))
        val settingsOnIo = a_2.P0(LocalRepository.observe(settingsRepository, Unit), ioDispatcher)
        a_2.a1(a_2.k1(SettingsCollector(this, null), settingsOnIo), i0.a1(this))
        // The version check runs once here on the io dispatcher. Later checks come only from the
        // index 4 events below, which use the same versionCheckUseCase.
        j1_2.N0(i0.a1(this), ioDispatcher, null, InitialVersionCheck(this, versionCheckUseCase, null), 2)

        // Event streams, each selected by its index
        val versionEvents = TopLevelFlow(events(), 4)
        a_2.a1(a_2.k1(VersionCheckTrigger(this, versionCheckUseCase, null), versionEvents), i0.a1(this))
        val ignoredEvents = TopLevelFlow(events(), 5)
        a_2.a1(a_2.k1(NoOpCoroutine(null), ignoredEvents), i0.a1(this))
        val topLevelEvents = TopLevelFlow(events(), 6)
        a_2.a1(a_2.k1(TopLevelEventHandler(this, null), topLevelEvents), i0.a1(this))
        val resetEvents = TopLevelFlow(events(), 7)
        a_2.a1(a_2.k1(AppResetHandler(this, null), resetEvents), i0.a1(this))

        // View state at index 10 is pushed into userIdentityManager. Its identityState comes back
        // in below.
        val identityUpdates = a_2.D0(TopLevelFlow(viewState(), 10))
        a_2.a1(a_2.k1(IdentityUpdateHandler(userIdentityManager, this, null), identityUpdates), i0.a1(this))

        val courseState = TopLevelFlow(viewState(), 2)
        // CourseTransform 0 is nested inside CourseTransform 1. Both take this view model, so keep
        // the numbers and the nesting together.
        val courseUpdates = a_2.K1(
            a_2.K1(a_2.C0(StateSelectors.COURSE_KEY, courseState), CourseTransform(null, this, 0)),
            CourseTransform(null, this, 1)
        )
        val handledCourseUpdates = a_2.k1(CourseStateHandler(this, null), courseUpdates)
        val courseErrorHandler = CourseErrorHandler(null)
        // Only the course stream gets its own CourseErrorHandler here.
        a_2.a1(h0(handledCourseUpdates, courseErrorHandler), i0.a1(this))

        val identityState = userIdentityManager.identityState()
        val selectedIdentityState = TopLevelFlow(identityState, 11)
        // Identity state is selected twice, first with index 11 and then with index 3, before the
        // handler sees it.
        val identityChanges = a_2.D0(TopLevelFlow(selectedIdentityState, 3))
        a_2.a1(a_2.k1(IdentityStateHandler(this, null), identityChanges), i0.a1(this))

        val identityTriggers = viewState()
        a_2.a1(
            a_2.K1(a_2.D0(TopLevelFlow(identityTriggers, 12)), IdentityTransformLambda(3, userIdentityManager, this, null)),
            i0.a1(this)
        )

        val backgroundEvents = TopLevelFlow(events(), 8)
        // Background events are the only event handler moved to the io dispatcher.
        a_2.a1(a_2.P0(a_2.k1(BackgroundEventHandler(this, null), backgroundEvents), ioDispatcher), i0.a1(this))

        // Failures of the guarded action go to the failure handler instead of ending the flow
        val guardedEvents = TopLevelFlow(events(), 9)
        val handledGuardedEvents = a_2.k1(GuardedEventHandler(this, null), guardedEvents)
        val guardedAction = GuardedAction(this, null)
        val onFailure = GuardedFailureHandler(this, 1)
        val guardedFlow = CatchingFlow(handledGuardedEvents, guardedAction, onFailure, 2)
        // GuardedResultHandler sees what the guarded action produced, after failures have gone to
        // GuardedFailureHandler 1.
        a_2.a1(a_2.k1(GuardedResultHandler(this, null), guardedFlow), i0.a1(this))
    }
}
