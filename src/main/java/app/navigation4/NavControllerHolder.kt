/*
 * Maps a Compose Destinations navigator onto a NavController that serves one back stack entry. The
 * Direction overloads unwrap their route string and pass it to the String overloads, and those
 * String overloads run the resumed check. The pop, navigate-up and clear calls go straight to the
 * controller with no lifecycle check.
 */
package app.navigation4

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * A navigator over [navController] for the screen of [navBackStackEntry]: a navigation asked
 * "only if resumed" is dropped while that entry is not resumed (a second tap during a transition).
 */
class NavControllerHolder(
    private val navController: NavController,
    private val navBackStackEntry: NavBackStackEntry,
) : DestinationsNavigator {

    /**
     * This is read on every call rather than cached, so it reflects the entry's lifecycle at the
     * moment of the tap. Any state below RESUMED, such as STARTED during a transition, counts as
     * not resumed.
     */
    private val isResumed: Boolean
        get() = navBackStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) =
        navigate(direction.route, onlyIfResumed, builder)

    override fun navigate(route: String, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        // A dropped request returns before navigate is called, so nothing changes on the back
        // stack and no error is raised. When onlyIfResumed is false the call always goes through.
        if (onlyIfResumed && !isResumed) return
        navController.navigate(route, builder)
    }

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
        navigate(direction.route, onlyIfResumed, navOptions, navigatorExtras)

    override fun navigate(route: String, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (onlyIfResumed && !isResumed) return
        navController.navigate(route, navOptions, navigatorExtras)
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    override fun popBackStack(): Boolean = navController.popBackStack()

    /**
     * Route overloads pass route.route, the same string the String overloads take, so both forms
     * match the same back stack entries.
     */
    override fun popBackStack(route: Route, inclusive: Boolean, saveState: Boolean): Boolean =
        navController.popBackStack(route.route, inclusive, saveState)

    override fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
        navController.popBackStack(route, inclusive, saveState)

    override fun clearBackStack(route: Route): Boolean = navController.clearBackStack(route.route)

    override fun clearBackStack(route: String): Boolean = navController.clearBackStack(route)
}
