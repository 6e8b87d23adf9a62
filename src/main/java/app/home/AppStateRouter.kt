/*
 * Decides where navigation should go for the current main screen state. A logged-out user is sent
 * to the welcome screen once remote config has loaded. A state that needs entry navigation resumes
 * login and opens the main destination. Any other app state leaves navigation as it is.
 */
package app.home

import android.content.Context
import app.navigation4.MainDestination
import com.landeto.redi.ui.home.MainActivity
import app.ui3.ScreenComposables
import app.navigation4.LoginDestination
import timber.log.Timber

class AppStateRouter(
    private val state: MainScreenState,
    private val navController: androidx.navigation.NavHostController,
    private val activity: MainActivity,
    private val context: Context
) {

    fun route() {
        Timber.d("Evaluating state ${state.appState::class.java.name}")
        if(state.appState == LoggedOut.INSTANCE) {
            if (state.remoteConfigLoaded) {
                // Login, welcome and splash are accepted places for a logged-out user, and any
                // other current route, including none, leads to the welcome navigation.
                if (navController.currentDestination?.route !in listOf(
                        LoginDestination.route,
                        "welcome_screen",
                        "redi_splash_screen"
                    )
                ) {
                    Timber.d("Route to welcome")
                    ScreenComposables.navigateToRoute(
                        navController,
                        "welcome_screen"
                    )
                } else {
                    Timber.w(
                        "Ignoring appState change. Logged out user is already at a valid destination: ${
                            navController.currentDestination?.route
                        }"
                    )

                }
                // Runs whether or not navigation happened, but only after remote config has
                // loaded.
                activity.legacyService.onStop()
            } else {
                Timber.d("Defer app routing until remote config defaults have been loaded")
            }
        } else if(state.appState == RequiresNavToEntry.INSTANCE) {
            activity.viewModel.dispatch(ResumedLoginAfterDataRecovery.INSTANCE)
            ScreenComposables.navigateToRoute(navController, MainDestination.route)
        }
    }
}
