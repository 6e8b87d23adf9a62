/*
 * Defines a bottom-sheet destination that opens StackCardTypeSelector for one stack id.
 * createRoute puts the id into the single path segment. argsFrom reads it back from a Bundle or a
 * SavedStateHandle. Content takes an ExploreViewModel from the dependency container and passes
 * both navigators, so the selector can navigate on or send a result back.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.screens.StackCardTypeSelector
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * Path: "stack_card_type_selection_modal/{stackId}"
 */
object StackCardTypeSelectionDestination : DestinationSpec<StackCardTypeArgs> {
    override val baseRoute: String = "stack_card_type_selection_modal"
    override val route: String = "stack_card_type_selection_modal/{stackId}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<StackCardTypeArgs>.Content() {
        val dependencyContainer = buildDependencies()
        val stackId = navArgs.stackId
        val viewModel: ExploreViewModel = dependencyContainer.require()
        StackCardTypeSelector(
            viewModel,
            stackId,
            destinationsNavigator,
            resultBackNavigator()
        )
    }

    fun createRoute(stackId: String): Direction {
        // The placeholder test comes before isEmpty. "{stackId}" gets the marker prefix followed
        // by its encoded form. An empty id is replaced by a non-empty marker, so the path segment
        // is never blank. Any other value, such as "abc", is just encodeForRoute("abc").
        val encodedStackId = when {
            // A value equal to the placeholder itself gets the "%02def%03" marker
            stackId == "{stackId}" -> "%02def%03" + encodeForRoute(stackId)
            stackId == null -> "%02null%03"
            stackId.isEmpty() -> "%02%03"
            else -> encodeForRoute(stackId)
        }
        return Direction("stack_card_type_selection_modal/$encodedStackId")
    }

    override fun argsFrom(bundle: Bundle?): StackCardTypeArgs {
        // NavType.StringType reads the value as a nullable String. If the bundle is null, let is
        // skipped, so both a null bundle and a missing key reach the throw.
        val stackId = bundle?.let { NavType.StringType[it, "stackId"] }
            ?: throw RuntimeException("'stackId' argument is mandatory, but was not present!")
        return StackCardTypeArgs(stackId = stackId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("stackId", NavArgConfigurator.stackIdArg))

    override fun argsFrom(savedStateHandle: SavedStateHandle): StackCardTypeArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Reverses argsFrom by routing the stored stack id through createRoute.
     */
    override fun invoke(navArgs: StackCardTypeArgs): Direction = with(navArgs) { createRoute(stackId) }
}
