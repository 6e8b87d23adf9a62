/*
 * Defines the stack selection bottom sheet, a destination with no arguments that shows
 * LearnConceptMenu. Content builds the scope's dependencies and takes a TopLevelViewModel and a
 * LearnViewModelV2 from them. It passes both, with the plain navigator and a result back
 * navigator, to the menu.
 */
package app.navigation4

import app.results.ResultNavigation
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.compose.runtime.Composable
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.ui3.LearnConceptMenu
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

object StackSelectionSheetDestination : DirectionDestinationSpec {
    override val route: String = "stack_selection_sheet"

    override val baseRoute: String = "stack_selection_sheet"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument> = emptyList()

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<Unit>.Content() {
        with(this) {
            // Both require calls below depend on these dependencies, and each fails when no
            // instance of its type was supplied.
            val backStackEntry = buildDependencies()
            val viewModel = backStackEntry.require<TopLevelViewModel>()
            val viewModel1 = backStackEntry.require<LearnViewModelV2>()
            val navigator = destinationsNavigator
            // Lets the menu send a result back to the screen beneath the sheet.
            val resultNavigator = ResultNavigation.resultBackNavigator(destination, navController, navBackStackEntry)
            LearnConceptMenu(
                viewModel = viewModel,
                v = viewModel1,
                navigator = navigator,
                resultNavigator = resultNavigator
            )
        }
    }

    /**
     * There are no arguments to read, so any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

}

/** The main screen receives the stack selection sheet's answer. */
typealias MainResultDestination = StackSelectionSheetDestination
