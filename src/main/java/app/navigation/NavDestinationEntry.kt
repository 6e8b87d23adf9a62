/*
 * Bundles a destination with its back stack entry, navigation controller and content builder into
 * a StateHolderBase. It forwards every AnimatedVisibilityScope call to the supplied scope, so the
 * content can animate against it, and getContent returns the builder unchanged.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation3.WearComponent
import ui.callbacks.Function3

class NavDestinationEntry constructor(
    override val destination: WearComponent,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    override val dependenciesContainerBuilder: Function3,
) :
    StateHolderBase(), StatefulContent,
    AnimatedVisibilityScope by animatedVisibilityScope {
    override fun getContent(): Function3 = dependenciesContainerBuilder
}
