/*
 * Defines the argument-free main destination, reachable both by its route "main_screen" and by the
 * deep link pattern from DeepLinkConfigurator.mainScreen. Content pulls three view models from the
 * scope's dependencies by type. It adds a factory from getFactory, keyed by navBackStackEntry and
 * MainResultDestination, and hands all of them with the nav controller to MainScreen.
 */
package app.navigation4

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

internal object MainDestination : DirectionDestinationSpec {
    override val baseRoute: String
        get() = "main_screen"
    override val route: String
        get() = MainDestination.baseRoute
    override val arguments: List<NamedNavArgument> = listOf()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModelsScope_composable = buildDependencies()
        val learnViewModel = viewModelsScope_composable.require<LearnViewModelV2>()
        val exploreViewModel = viewModelsScope_composable.require<ExploreViewModel>()
        val navController = navController
        val topLevelViewModel = viewModelsScope_composable.require<TopLevelViewModel>()
        val resultRecipient = getFactory(navBackStackEntry, MainResultDestination::class.java)
        MainScreen(
            learnViewModel = learnViewModel,
            exploreViewModel = exploreViewModel,
            navController = navController,
            topLevelViewModel = topLevelViewModel,
            homeViewModelFactory = resultRecipient
        )
    }

    override val style: DestinationStyle = DestinationStyle.Default

    /**
     * No arguments exist, so every bundle maps to Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    /**
     * A getter, so the deep link list is built anew on each read; unlike the other lists in this
     * destination, it is not empty.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink(DeepLinkConfigurator.mainScreen))
}
