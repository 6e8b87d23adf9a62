package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.ui3.ScreenComposables
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navargs.primitives.array.DestinationsStringArrayNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Dialog whose only argument is a required string array carried in the path.
 */
object SelectedTitlesDialog : DestinationSpec<SelectedTitlesArgs> {
    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle
        get() = DIALOG_STYLE

    /**
     * The array sits in a path segment and its setup (index 25) has no default, so it must be
     * supplied for the route to match.
     */
    override val route: String = "selected_titles_dialog/{displayedContentIds}"

    /**
     * style reads this property through a getter when style is accessed. Declaring it after style
     * therefore causes no initialization problem.
     */
    val DIALOG_STYLE: DestinationStyle = DestinationStyle.Dialog.Default

    override val baseRoute: String
        get() = "selected_titles_dialog"

    override fun argsFrom(bundle: Bundle?): SelectedTitlesArgs {
        val displayedContentIds: Array<String>
        // A missing array throws; no fallback value exists for this argument.
        val displayedContentIdsValue = DestinationsStringArrayNavType.safeGet(bundle, "displayedContentIds") as kotlin.Array<kotlin.String>?
        if (displayedContentIdsValue != null) {
            displayedContentIds = displayedContentIdsValue
        }
        else {
            throw kotlin.RuntimeException("'displayedContentIds' argument is mandatory, but was not present!")
        }
        return SelectedTitlesArgs (
            displayedContentIds = displayedContentIds,
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("displayedContentIds", NavArgConfigurator.DISPLAYED_CONTENT_IDS))

    @Composable
    override fun DestinationScope<SelectedTitlesArgs>.Content() {
        val displayedContentIds: Array<String>
        val viewModel: ProfileQuestionViewModel
        val profileNavigator: DestinationsNavigator
        // The view model comes from the built dependency container rather than from navArgs.
        // require fails when no ProfileQuestionViewModel is available there.
        val dependencies = buildDependencies()
        displayedContentIds = navArgs.displayedContentIds
        viewModel = dependencies.require<ProfileQuestionViewModel>()
        profileNavigator = destinationsNavigator
        val holder = CoroutineUtils.rememberNavControllerHolder(navController, destination, navBackStackEntry)
        ScreenComposables.ProfileQuestionContent(displayedContentIds = displayedContentIds, viewModel = viewModel, profileNavigator = profileNavigator, navControllerHolder = holder)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SelectedTitlesArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: SelectedTitlesArgs): Direction =
        Direction("selected_titles_dialog/" + DestinationsStringArrayNavType.serializeValue(navArgs.displayedContentIds))
}
