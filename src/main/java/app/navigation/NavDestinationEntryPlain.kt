/*
 * Like NavDestinationEntry, this holds a destination, back stack entry, controller and content
 * builder, but it has no animation scope, and getContent returns the builder unchanged.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation3.WearComponent
import ui.callbacks.Function3

class NavDestinationEntryPlain constructor(
    override val destination: WearComponent,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    override val dependenciesContainerBuilder: Function3,
) : StateHolderBase() {
    override fun getContent(): Function3 = dependenciesContainerBuilder
}
