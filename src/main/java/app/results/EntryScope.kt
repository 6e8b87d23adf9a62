package app.results

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.NavControllerHolder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A destination's back stack entry with what its results are keyed by (the destination) and sent
 * through (the controller), as the navigation library's result helpers read them from a scope.
 */
class EntryScope(
    override val navBackStackEntry: NavBackStackEntry,
    private val spec: DestinationSpec<*>? = null,
    private val controller: NavController? = null,
) : DestinationScopeWithNoDependencies<Any?> {
    @Suppress("UNCHECKED_CAST")
    override val destination: DestinationSpec<Any?>
        get() = checkNotNull(spec) as DestinationSpec<Any?>
    override val navController: NavController
        get() = checkNotNull(controller)
    override val destinationsNavigator: DestinationsNavigator
        get() = NavControllerHolder(navController, navBackStackEntry)
    override val navArgs: Any?
        get() = destination.argsFrom(navBackStackEntry)
}
