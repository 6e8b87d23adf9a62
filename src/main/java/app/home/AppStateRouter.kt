package app.home

import android.content.Context
import app.platform.ContextActions
import com.landeto.redi.ui.home.MainActivity
import app.ui3.ScreenComposables
import app.navigation4.LoginDestination
import timber.log.Timber

class AppStateRouter(
    private val state: MainScreenState,
    private val navController: m4.k0,
    private val activity: MainActivity,
    private val context: Context
) {

    fun route() {
        Timber.a("Evaluating state ${state.appState::class.java.name}")
        // Only LoggedOut and RequiresNavToEntry are acted on; any other state leaves navigation
        // unchanged.
        if(state.appState == LoggedOut) {
            // Logged-out routing waits for remote config; until then this call only logs.
            if (state.remoteConfigLoaded) {
                // A null current destination is not in the list, so it also routes to the welcome
                // screen.
                if (navController.h()?.i !in listOf(
                        LoginDestination.route,
                        "welcome_screen",
                        "redi_splash_screen"
                    )
                ) {
                    Timber.a("Route to welcome")
                    ScreenComposables.navigateToRoute(
                        navController,
                        "welcome_screen"
                    )
                } else {
                    Timber.n(
                        "Ignoring appState change. Logged out user is already at a valid destination: ${
                            navController.h()?.i
                        }"
                    )

                }
                // Runs whenever the user is logged out with config loaded, whether or not
                // navigation happened.
                activity.analyticsServiceV2.onStop()
            } else {
                Timber.a("Defer app routing until remote config defaults have been loaded")
            }
        } else if(state.appState == RequiresNavToEntry) {
            // The view model event is sent before the navigation action is performed.
            activity.viewModel.onEvent(ResumedLoginAfterDataRecovery)
            ContextActions.perform(
                context,
                androidx.navigation.compose.p_2(navController, 1)
            )
        }
    }
}
