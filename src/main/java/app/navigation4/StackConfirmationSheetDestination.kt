/*
 * Defines a stack confirmation bottom sheet destination that takes one integer, onDismissPopCount,
 * as a query parameter. invoke writes the number straight into the route. argsFrom reads it back
 * and throws when it is absent. Content pulls a LearnViewModelV2 from the scope's dependencies. It
 * passes that view model, the plain navigator, a result navigator and the count to
 * StackConfirmationSheet.
 */
package app.navigation4

import app.results.ResultNavigation
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.require
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.ui3.StackConfirmationSheet

object StackConfirmationSheetDestination : DestinationSpec<StackConfirmationSheetArgs> {
    /**
     * Although the count is a query parameter, argsFrom treats a missing value as an error, so
     * every route built for this sheet must include it.
     */
    const val ROUTE: String = "stack_confirmation_sheet?onDismissPopCount={onDismissPopCount}"
    override val route: String = ROUTE

    override val baseRoute: String = "stack_confirmation_sheet"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("onDismissPopCount") {
                this.type = DestinationsIntNavType
            }
        )

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<StackConfirmationSheetArgs>.Content() {
        with(this) {
            // Dependencies are built first so that require can look the view model up from them;
            // require fails when no LearnViewModelV2 is available.
            val backStackEntry = buildDependencies()
            val args = navArgs as StackConfirmationSheetArgs
            val viewModel = backStackEntry.require<LearnViewModelV2>()
            val navigator = destinationsNavigator
            // Kept separate from destinationsNavigator: this navigator returns a result to the
            // previous screen, while the other performs plain navigation.
            val resultNavigator = ResultNavigation.resultBackNavigator(destination, navController, navBackStackEntry)
            StackConfirmationSheet(
                viewModel = viewModel,
                navigator = navigator,
                onDismissPopCount = args.onDismissPopCount,
                resultNavigator = resultNavigator
            )
        }
    }

    override fun argsFrom(bundle: Bundle?): StackConfirmationSheetArgs {
        val onDismissPopCount = DestinationsIntNavType.safeGet(bundle, "onDismissPopCount")
            ?: throw RuntimeException("'onDismissPopCount' argument is not mandatory and not nullable but was not present!")
        return StackConfirmationSheetArgs(
            onDismissPopCount = onDismissPopCount
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): StackConfirmationSheetArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: StackConfirmationSheetArgs): Direction =
        Direction("stack_confirmation_sheet?onDismissPopCount=${navArgs.onDismissPopCount}")
}
