package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dependencies.DependenciesContainerBuilder
import app.navigation3.WearComponent

/**
 * Same entry without an animation scope, for destinations that need no AnimatedVisibilityScope.
 */
class NavDestinationEntryPlain constructor(
    override val destination: WearComponent,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    override val dependenciesContainerBuilder: DependenciesContainerBuilder,
) : StateHolderBase()
