/*
 * Describes the score sort sheet route, whose only argument is the current sort type, required and
 * carried as a path segment. Content builds the sheet's state from the destination, the back stack
 * entry and the nav controller, then shows the sort sheet with the sort type and the navigator.
 * Its style is the sheet route style instead of the default. A screen that wants the chosen sort
 * order gets a result recipient for this destination through getFactory, keyed on that screen's
 * own back stack entry.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.di.SortTypeNavType
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.screens.ProgressScreens
import app.sheet.SheetRouteStyle
import app.flow2.ComposeUiHelpers
import androidx.navigation.NavBackStackEntry
import app.lambdas.SortOrder
import app.results.EntryScope
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient

object ScoreSortSheetDestination : DestinationSpec<SortTypeArgs> {
    /**
     * There is no query part, because the sort type is mandatory and so lives in the path.
     */
    private const val routePattern = "score_sort_sheet/{sortType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sortType") { type = SortTypeNavType }
        )
    override val route: String
        get() = routePattern

    @Composable
    override fun DestinationScope<SortTypeArgs>.Content() {
        val stateHolder = this
        val sortType = (stateHolder.navArgs as SortTypeArgs).sortType
        val holder = stateHolder.destinationsNavigator
        // Builds the sheet state from the scope's destination, back stack entry and nav controller
        // before the sheet is shown.
        val sortSheetState = ComposeUiHelpers.rememberSortSheetState(stateHolder.destination, stateHolder.navBackStackEntry, stateHolder.navController)
        ProgressScreens.showSortSheet(sortType = sortType, navController = holder, sortSheetState = sortSheetState)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = SheetRouteStyle.instance

    /**
     * A missing sortType throws a RuntimeException, so every route to this sheet must carry one.
     */
    override fun argsFrom(bundle: Bundle?): SortTypeArgs {
        val sortType = SortTypeNavType.safeGet(bundle, "sortType")
            ?: throw RuntimeException("'sortType' argument is mandatory, but was not present!")
        return SortTypeArgs(sortType)
    }

    override val baseRoute: String
        get() = "score_sort_sheet"

    override fun argsFrom(savedStateHandle: SavedStateHandle): SortTypeArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Builds score_sort_sheet/<serialized sort type>, which argsFrom parses back through
     * SortTypeNavType.
     */
    override fun invoke(navArgs: SortTypeArgs): Direction =
        Direction("score_sort_sheet/" + SortTypeNavType.serializeValue(navArgs.sortType))
}

/** The scores screens receive the sort order chosen in the score sort sheet. */
typealias ScoresResultDestination = ScoreSortSheetDestination

/** Receives, on [navBackStackEntry], the sort order chosen in the score sort sheet. */
@Composable
@JvmName("getSortOrderFactory")
fun getFactory(
    navBackStackEntry: NavBackStackEntry,
    @Suppress("UNUSED_PARAMETER") destination: Class<ScoreSortSheetDestination>,
): ResultRecipient<ScoreSortSheetDestination, SortOrder> =
    EntryScope(navBackStackEntry).resultRecipient<ScoreSortSheetDestination, SortOrder>()
