/*
 * Defines a bottom-sheet destination that shows OnboardingChoicesSheet for a list of content ids.
 * createRoute encodes the ids into one path segment. argsFrom reads them back as a String array
 * from a Bundle or a SavedStateHandle. invoke turns existing args into a route. Content passes
 * both navigators to the sheet, so it can move on or return a result to the screen that opened it.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.components.OnboardingChoicesSheet
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * Path: "onboarding_choices_sheet/{displayedContentIds}"
 */
object OnboardingChoicesSheetDestination : DestinationSpec<OnboardingChoicesArgs> {
    override val baseRoute: String = "onboarding_choices_sheet"
    override val route: String = "onboarding_choices_sheet/{displayedContentIds}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<OnboardingChoicesArgs>.Content() {
        // The view model is taken through require from the container built here, not constructed
        // in this method.
        val dependencyContainer = buildDependencies()
        val displayedContentIds = navArgs.displayedContentIds
        val viewModel: ProfileQuestionViewModel = dependencyContainer.require()
        OnboardingChoicesSheet(
            displayedContentIds,
            viewModel,
            destinationsNavigator,
            resultBackNavigator()
        )
    }

    fun createRoute(displayedContentIds: Array<String>): Direction {
        // "%02null%03" marks a null array in the route
        val encodedIds = if (displayedContentIds == null) {
            "%02null%03"
        } else {
            // Each id is encoded on its own, joined with a percent-encoded comma and bracketed,
            // and then the whole list is encoded again. For ids a and b, the inner text is "[" +
            // encoded a + "%2C" + encoded b + "]".
            encodeForRoute("[" + displayedContentIds.joinToString("%2C") { encodeForRoute(it) } + "]")
        }
        return Direction("onboarding_choices_sheet/$encodedIds")
    }

    override fun argsFrom(bundle: Bundle?): OnboardingChoicesArgs {
        // Reads the raw String array straight from the bundle. A null bundle or a missing key both
        // reach the throw.
        val displayedContentIds = bundle?.getStringArray("displayedContentIds")
            ?: throw RuntimeException("'displayedContentIds' argument is mandatory, but was not present!")
        return OnboardingChoicesArgs(displayedContentIds = displayedContentIds)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("displayedContentIds", NavArgConfigurator.displayedContentIdsArg))

    override fun argsFrom(savedStateHandle: SavedStateHandle): OnboardingChoicesArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Rebuilds the route from parsed args, so createRoute and argsFrom must stay inverse to each
     * other.
     */
    override fun invoke(navArgs: OnboardingChoicesArgs): Direction = with(navArgs) { createRoute(displayedContentIds) }
}

/** The profile question screens receive the onboarding choices sheet's answer. */
typealias ResultOriginDestination = OnboardingChoicesSheetDestination
/**
 * A second alias for the same object; both names refer to one destination.
 */
typealias ResultSourceDestination = OnboardingChoicesSheetDestination
