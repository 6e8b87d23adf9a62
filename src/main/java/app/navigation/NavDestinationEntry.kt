package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dependencies.DependenciesContainerBuilder
import app.navigation3.WearComponent

/**
 * The animation scope is not stored as a property. It only backs the AnimatedVisibilityScope
 * members, which are delegated to it.
 */
class NavDestinationEntry constructor(
    override val destination: WearComponent,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    override val dependenciesContainerBuilder: DependenciesContainerBuilder,
) :
    StateHolderBase(), StatefulContent,
    AnimatedVisibilityScope by animatedVisibilityScope
