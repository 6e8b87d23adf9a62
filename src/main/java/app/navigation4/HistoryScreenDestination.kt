/*
 * Describes the history screen route: a required date as a path argument and an optional course id
 * as a query argument. argsFrom reads both back from a bundle or from saved state, and invoke
 * builds a Direction from HistoryArgs. The argument names must match across the pattern, the
 * arguments list, argsFrom and invoke, or values will not round-trip. Content hands the parsed
 * arguments and the navigator to the history screen.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.di.DateNavType
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.screens.ProgressScreens

object HistoryScreenDestination : DestinationSpec<HistoryArgs> {
    /**
     * The date is a path segment, so it is always present. courseId sits in the query and may be
     * left out.
     */
    private const val routePattern = "history_screen/{selectedDate}?courseId={courseId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("courseId") { type = DestinationsStringNavType; nullable = true },
            navArgument("selectedDate") { type = DateNavType },
        )

    override val route: String
        get() = routePattern

    @Composable
    override fun DestinationScope<HistoryArgs>.Content() {
        val stateHolder = this
        val args = stateHolder.navArgs as HistoryArgs
        val holder = stateHolder.destinationsNavigator
        ProgressScreens.showHistory(courseId = args.courseId, navController = holder,
            selectedDate = args.selectedDate)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * A missing courseId is kept as null, while a missing selectedDate throws a RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): HistoryArgs {
        val courseId = DestinationsStringNavType.safeGet(bundle, "courseId")
        val selectedDate = DateNavType.safeGet(bundle, "selectedDate") as kotlinx.datetime.LocalDate?
            ?: throw RuntimeException("'selectedDate' argument is mandatory, but was not present!")
        return HistoryArgs(courseId, selectedDate)
    }

    override val baseRoute: String
        get() = "history_screen"

    /**
     * Converts saved state to a bundle, so both sources share the same parsing rules.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HistoryArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Builds history_screen/<serialized date>?courseId=<serialized id>, which matches the pattern
     * so that argsFrom can read it back.
     */
    override fun invoke(navArgs: HistoryArgs): Direction = Direction(
        "history_screen/" + DateNavType.serializeValue(navArgs.selectedDate) +
            "?courseId=" + DestinationsStringNavType.serializeValue("courseId", navArgs.courseId)
    )
}
