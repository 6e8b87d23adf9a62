/*
 * Each RouteConfigurator is a one-argument function whose behaviour is fixed by its caseIndex, and
 * the companion object holds one shared instance for each index it uses. invoke casts its input to
 * the type that index expects and dispatches: 0 and 1 set up a nav argument, 2 sets the remote
 * config fetch interval, 3 to 24 return an updated MainScreenState, 25 turns an event into its
 * reducer, 26 and 28 make a pop-up inclusive, and 27 and every other index pop back to the root
 * graph's route. An input of the wrong type fails with ClassCastException.
 */
package app.navigation4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.bundle.ColorNavType
import app.di.NavGraphs
import app.home.AlertStatus
import app.home.AuthenticatedFinalizingLogin
import app.home.BookIncompleteOrNotAvailable
import app.home.BookIncompleteOrNotAvailable2
import app.home.CourseSelected
import app.home.CourseSelected2
import app.home.DismissPubUnpubDialog
import app.home.ErrorDialogDismissed
import app.home.ErrorState
import app.home.GainedInternetConnectivity
import app.home.HideSpinner
import app.home.InitializingState
import app.home.LoadPersistedAppState
import app.home.LoadSettings
import app.home.LoggedInBookNotAvailable
import app.home.LoggedInProfileCompleteAwaitingData
import app.home.LoggedInProfileIncomplete
import app.home.LoggedInUserProgressNotAvailable
import app.home.LoggedOut
import app.home.LogoutPending
import app.home.LogoutRequest
import app.home.LostInternetConnectivity
import app.home.MainScreenState
import app.home.MissingOnboarding
import app.home.NoUserProgressForBook
import app.home.ProgressReloadSuccessful
import app.home.RefreshToken
import app.home.ReloadCourseAction
import app.home.ReloadProgress
import app.home.RemoteConfigLoaded
import app.home.Refreshing
import app.home.RequiresNavToEntry
import app.home.ResumedLoginAfterDataRecovery
import app.home.SelectedTabChanged
import app.home.ShowPubUnpubDialog
import app.home.ShowSpinner
import app.home.StateReducer
import app.home.SubscriptionStatus
import app.home.UnpublishedVisibleChanged
import app.home.UserAcknowledgedUpdateNotification
import app.home.UserChangedBookAwaitingData
import app.home.UserLoaded
import app.home.VersionCheckResult
import app.home.ViewState
import app.navigation2.HomeTab
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import app.paywall.SubscriptionState2
import app.home.mergeInitializingState
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

/**
 * Function object whose behaviour is selected by [caseIndex]: nav argument setup,
 * main screen state reducers, event-to-reducer mapping and pop-up navigation options.
 */
class RouteConfigurator(val caseIndex: Int) : (Any) -> Any {
  /**
   * Returns a copy of the state with the change chosen by caseIndex. 10 and 20 return the state
   * unchanged, and 3 and 4 both switch to Refreshing. Any index not listed, such as 24, falls to
   * the else branch, which does a full logout reset: LoggedOut, no tabs, no course or shelf ids,
   * no error, unpublished content hidden and the LEARN tab selected.
   */
  fun reduceState(state: MainScreenState): MainScreenState = when (caseIndex) {
    3, 4 -> state.copy(appState = Refreshing.INSTANCE)
    5 -> state.copy(appState = CourseSelected.INSTANCE)
    6 -> state.copy(appState = NoUserProgressForBook.INSTANCE)
    7 -> {
      Timber.d("courseId ${state.courseId}")
      state.copy(appState = BookIncompleteOrNotAvailable.INSTANCE)
    }
    8 -> state.copy(error = null)
    // Index 9 does not replace appState. It passes appState, together with an InitializingState
    // that has loadPersistedAppState set, to mergeInitializingState, and it also turns on the
    // startup video.
    9 -> state.copy(
      appState = mergeInitializingState(
        state.appState,
        InitializingState(loadPersistedAppState = true)
      ), showStartupVideo = true
    )
    10 -> state
    11 -> state.copy(appState = BookIncompleteOrNotAvailable.INSTANCE)
    12 -> state.copy(appState = LoggedInProfileIncomplete.INSTANCE)
    13 -> state.copy(appState = RequiresNavToEntry.INSTANCE)
    14 -> state.copy(appState = LoggedInProfileCompleteAwaitingData.INSTANCE)
    // Losing connectivity clears the Wi-Fi flag as well, so no Wi-Fi connection is reported while
    // offline.
    15 -> state.copy(hasInternetConnectivity = false, isConnectedOnWifi = false)
    16 -> state.copy(showPubUnpubDialog = true)
    17 -> state.copy(showPubUnpubDialog = false)
    18 -> state.copy(showSpinner = true)
    19 -> state.copy(showSpinner = false)
    20 -> state
    // Uses the same merge as index 9, this time with activateRemoteConfig, and records that remote
    // config has loaded.
    21 -> state.copy(
      appState = mergeInitializingState(
        state.appState,
        InitializingState(activateRemoteConfig = true)
      ), remoteConfigLoaded = true
    )
    22 -> state.copy(appState = UserChangedBookAwaitingData.INSTANCE)
    // Index 23 only marks the logout as pending and clears the error; the full reset happens in
    // the else branch.
    23 -> state.copy(appState = LogoutPending.INSTANCE, error = null)
    else -> state.copy(
      appState = LoggedOut.INSTANCE,
      availableTabs = emptyList(),
      courseId = null,
      bookShelfIds = emptyList(),
      error = null,
      isUnpublishedVisible = false,
      selectedMainTab = HomeTab.LEARN
    )
  }

  /**
   * Index 0 gives the argument the subscription state enum type with SUBSCRIBE_WITH_TRIAL as its
   * default, which makes it optional in a route. Every other index makes it a plain string
   * argument with no default.
   */
  fun configureNavArgument(builder: NavArgumentBuilder) {
    when (caseIndex) {
      0 -> {
        builder.type = ColorNavType.subscriptionStateNavType
        builder.defaultValue = SubscriptionState2.SUBSCRIBE_WITH_TRIAL
      }
      else -> {
        builder.type = DestinationsStringNavType
      }
    }
  }

  fun navigateWithPopUp(builder: NavOptionsBuilder) {
    val route = NavGraphs.root
    // Index 27 uses POP_UP_TO_ROUTE and every other index uses POP_UP_TO_ROOT. Both set inclusive
    // = true, so the root route itself is popped either way. The cast works because a
    // RouteConfigurator is a one-argument function at runtime, and invoke returns Unit for those
    // indexes.
    val popUpToBuilder = if (caseIndex == 27) POP_UP_TO_ROUTE else POP_UP_TO_ROOT
    builder.popUpTo(route.route, popUpToBuilder as PopUpToBuilder.() -> Unit)
  }

  override fun invoke(input: Any): Any = when (caseIndex) {
    0 -> {
      configureNavArgument(input as NavArgumentBuilder)
      Unit
    }
    1 -> {
      configureNavArgument(input as NavArgumentBuilder)
      Unit
    }
    2 -> {
      val settings = input as FirebaseRemoteConfigSettings.Builder
      // 3600 seconds, so remote config is fetched at most once an hour.
      settings.minimumFetchIntervalInSeconds = 3600L
      Unit
    }
    in 3..24 -> {
      reduceState(input as MainScreenState)
    }
    25 -> {
      // Maps an incoming event to the reducer that applies it to the state
      val event = input as ViewState
      // Four event types are logged with their full toString and CourseSelected2 with its
      // courseId; every other event logs only its class name.
      if (event is ErrorState || event is LoggedInBookNotAvailable ||
        event is ReloadCourseAction || event is SelectedTabChanged) {
        Timber.d("Event ${event}")
      } else if (event is CourseSelected2) {
        Timber.d("Event ${event.javaClass.simpleName} ${event.courseId}")
      } else {
        Timber.d("Event ${event.javaClass.simpleName}")
      }
      when {
        // The first match wins. Some events become a StateReducer holding the event and a number,
        // and the rest map to a shared companion instance whose reduceState ignores what the event
        // contains. For example, LogoutRequest yields STATE_DECLINE (index 23), which sets
        // LogoutPending and clears the error, and RefreshToken yields STATE_IDENTITY (index 20),
        // which leaves the state as it is. An event of any other type throws
        // NoWhenBranchMatchedException.
        event is LoadPersistedAppState -> loadPersistedReducer
        event is LoadSettings -> StateReducer(event, 6)
        event is UserLoaded -> StateReducer(event, 10)
        event is RemoteConfigLoaded -> STATE_ACCEPT
        event is SelectedTabChanged -> StateReducer(event, 12)
        event is LogoutRequest -> STATE_DECLINE
        event is VersionCheckResult -> StateReducer(event, 0)
        event is UserAcknowledgedUpdateNotification -> StateReducer(event, 1)
        event is ReloadCourseAction -> reloadCourseReducer
        event is ReloadProgress -> reloadProgressReducer
        // This event is matched by equality with its INSTANCE value rather than by type.
        event == ResumedLoginAfterDataRecovery.INSTANCE -> resumedLoginReducer
        event is LoggedInUserProgressNotAvailable -> progressUnavailableReducer
        event is LoggedInBookNotAvailable -> bookUnavailableReducer
        event is ErrorState -> StateReducer(event, 3)
        event is ErrorDialogDismissed -> errorDismissedReducer
        event is BookIncompleteOrNotAvailable2 -> bookIncompleteReducer
        event is CourseSelected2 -> StateReducer(event, 4)
        event is MissingOnboarding -> missingOnboardingReducer
        event is ProgressReloadSuccessful -> progressReloadedReducer
        event is AuthenticatedFinalizingLogin -> authenticatedReducer
        event is GainedInternetConnectivity -> StateReducer(event, 5)
        event is LostInternetConnectivity -> lostInternetReducer
        event is ShowPubUnpubDialog -> showPubUnpubReducer
        event is DismissPubUnpubDialog -> dismissPubUnpubReducer
        event is UnpublishedVisibleChanged -> StateReducer(event, 7)
        event is ShowSpinner -> showSpinnerReducer
        event is HideSpinner -> STATE_RESUME
        event is SubscriptionStatus -> StateReducer(event, 8)
        event is AlertStatus -> StateReducer(event, 9)
        event is RefreshToken -> STATE_IDENTITY
        else -> throw NoWhenBranchMatchedException()
      }
    }
    26 -> {
      val popUpTo = input as PopUpToBuilder
      // Inclusive, so the destination named in popUpTo is removed as well.
      popUpTo.inclusive = true
      Unit
    }
    27 -> {
      navigateWithPopUp(input as NavOptionsBuilder)
      Unit
    }
    28 -> {
      val popUpTo = input as PopUpToBuilder
      popUpTo.inclusive = true
      Unit
    }
    else -> {
      // Covers index 29 (STATE_FINISH) and any index without a branch of its own.
      navigateWithPopUp(input as NavOptionsBuilder)
      Unit
    }
  }

  /**
   * One shared instance per caseIndex. The index behind each name is set only here, so renumbering
   * a field changes what every user of that field does.
   */
  companion object {
    val typeArgConfigurator = RouteConfigurator(0)
    val stringArgConfigurator = RouteConfigurator(1)
    val remoteConfigConfigurator = RouteConfigurator(2)
    val reloadCourseReducer = RouteConfigurator(3)
    val reloadProgressReducer = RouteConfigurator(4)
    val resumedLoginReducer = RouteConfigurator(5)
    val progressUnavailableReducer = RouteConfigurator(6)
    val bookUnavailableReducer = RouteConfigurator(7)
    val errorDismissedReducer = RouteConfigurator(8)
    val loadPersistedReducer = RouteConfigurator(9)
    val STATE_RESUME = RouteConfigurator(19)
    val STATE_IDENTITY = RouteConfigurator(20)
    val STATE_ACCEPT = RouteConfigurator(21)
    val STATE_DECLINE = RouteConfigurator(23)
    val eventReducerMapper = RouteConfigurator(25)
    val POP_UP_TO_ROUTE = RouteConfigurator(26)
    val STATE_NAVIGATE = RouteConfigurator(27)
    val POP_UP_TO_ROOT = RouteConfigurator(28)
    val STATE_FINISH = RouteConfigurator(29)
    val bookIncompleteReducer = RouteConfigurator(11)
    val missingOnboardingReducer = RouteConfigurator(12)
    val progressReloadedReducer = RouteConfigurator(13)
    val authenticatedReducer = RouteConfigurator(14)
    val lostInternetReducer = RouteConfigurator(15)
    val showPubUnpubReducer = RouteConfigurator(16)
    val dismissPubUnpubReducer = RouteConfigurator(17)
    val showSpinnerReducer = RouteConfigurator(18)
  }
}
