package app.home

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.NavArgTypeSerializer
import app.di.NavGraphs
import app.dialog.DialogComposables
import app.navigation4.BookSelectionSheet
import app.navigation4.LoginDestination
import app.navigation4.MainDestination
import app.navigation4.OnboardingChoicesSheetDestination
import app.navigation4.ProfileQuestionDestination
import app.navigation4.ProfileQuestionEditDestination
import app.navigation4.ResetCourseProgressModalDestination
import app.navigation4.SelectedTitlesDialog
import app.navigation4.SplashScreenDestination
import app.navigation4.SettingsScreen
import app.navigation4.WelcomeScreenDestination
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.landeto.redi.R
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.auth.login.LoginScreen
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.dependency
import dialog.DialogButton
import timber.log.Timber

/**
 * The sheet host around the app's navigation graph: modal destinations open in the bottom sheet,
 * the rest in the animated nav host. Every destination can require the top-level, learn and
 * explore view models and the nav controller; the profile question screens, the settings screen,
 * the book selection sheet and the reset-progress modal also require their own view model (the
 * sheets opened from a screen share that screen's).
 * The splash and the login screen take callbacks, so they are called here.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun MainScreenContent(
    bottomSheetNavigator: BottomSheetNavigator,
    navController: NavHostController,
    topLevelViewModel: TopLevelViewModel,
    learnViewModel: LearnViewModelV2,
    exploreViewModel: ExploreViewModel,
    onErrorDialogStateChanged: (Boolean) -> Unit,
) {
    ModalBottomSheetLayout(bottomSheetNavigator) {
        DestinationsNavHost(
            navGraph = NavGraphs.root,
            engine = rememberAnimatedNavHostEngine(rootDefaultAnimations = RootNavGraphDefaultAnimations()),
            navController = navController,
            dependenciesContainerBuilder = {
                dependency(topLevelViewModel)
                dependency(learnViewModel)
                dependency(exploreViewModel)
                dependency(navController)
                val below = navController.previousBackStackEntry ?: navBackStackEntry
                when (destination) {
                    ProfileQuestionDestination, ProfileQuestionEditDestination ->
                        dependency(hiltViewModel<ProfileQuestionViewModel>())
                    OnboardingChoicesSheetDestination, SelectedTitlesDialog ->
                        dependency(hiltViewModel<ProfileQuestionViewModel>(below))
                    ResetCourseProgressModalDestination -> dependency(hiltViewModel<SettingsViewModel>(below))
                    SettingsScreen -> dependency(hiltViewModel<SettingsViewModel>())
                    BookSelectionSheet -> dependency(hiltViewModel<BookSelectionViewModel>())
                    else -> Unit
                }
            },
            manualComposableCallsBuilder = {
                composable(SplashScreenDestination) {
                    SplashRoute(navController, topLevelViewModel)
                }
                composable(LoginDestination) {
                    val entry = navBackStackEntry
                    // No create-password screen exists: a signed-in user goes home either way.
                    val goHome = {
                        navController.navigate(MainDestination.route) {
                            popUpTo(WelcomeScreenDestination.route) { inclusive = true }
                        }
                    }
                    LoginScreen(
                        onGoToHomeScreen = goHome,
                        onBackPressed = { navController.popBackStack() },
                        // Kept on the entry under the route's argument name, for the code step.
                        onRetrieveAccessToken = { entry.savedStateHandle["otpAccessToken"] = it },
                        onMagicLinkSuccessNavigateToCreatePw = goHome,
                        navController = navController,
                    )
                }
            },
        )
    }
    // The top-level error shows over every destination; its OK reports the dialog hidden.
    topLevelViewModel.state.collectAsState().value.error?.let { error ->
        DialogComposables.AlertDialog(
            message = error.message.resolve(LocalContext.current),
            button = DialogButton(stringResource(R.string.button_ok)) { onErrorDialogStateChanged(false) },
        )
    }
}

/**
 * The splash, left once its animation has played and the start-up has decided the user's state:
 * a logged-out user goes to the welcome screen, any other to the main screen. The splash leaves
 * the back stack.
 */
@Composable
private fun SplashRoute(navController: NavHostController, topLevelViewModel: TopLevelViewModel) {
    var splashPlayed by remember { mutableStateOf(false) }
    val state by topLevelViewModel.state.collectAsState()
    NavArgTypeSerializer.splashScreen(onAnimationStarted = {}, onAnimationFinished = { splashPlayed = true })
    val appState = state.appState
    LaunchedEffect(splashPlayed, appState) {
        if (!splashPlayed || appState is InitializingState) return@LaunchedEffect
        val route = if (appState is LoggedOut) WelcomeScreenDestination.route else MainDestination.route
        Timber.d("Splash completed: routing to $route")
        navController.navigate(route) {
            popUpTo(SplashScreenDestination.route) { inclusive = true }
        }
    }
}

/** Logs the destination and id of the current back stack entry; no entry yet logs nothing. */
internal fun onDestinationChanged(backStackEntry: State<NavBackStackEntry?>) {
    val entry = backStackEntry.value ?: return
    Timber.d("Navigation ${entry.destination} ${entry.id}")
}
