package app.home

import androidx.navigation.NavHostController
import app.di.NavGraphs
import app.ui3.ScreenComposables

/**
 * Opens [route] as the only screen: the whole back stack, root graph included, is popped first
 * (as RouteConfigurator's navigateWithPopUp pops), so back does not return to what was left.
 */
fun ScreenComposables.navigateToRoute(navController: NavHostController, route: String) {
    navController.navigate(route) { popUpTo(NavGraphs.root.route) { inclusive = true } }
}
