package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.di.DateNavType
import app.navigation3.DefaultMode
import app.navigation3.NavRouteStyle
import app.screens.ProgressScreens

object HistoryScreenDestination : ArgumentDestination {
    /**
     * selectedDate is a required path segment, and courseId is an optional query parameter.
     */
    private const val routePattern = "history_screen/{selectedDate}?courseId={courseId}"
    /**
     * Arguments are matched by name, so this order may differ from the pattern.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("courseId") { type = NavType.StringType; nullable = true },
            navArgument("selectedDate") { type = DateNavType },
        )

    override val route: String
        get() = routePattern

    @Composable
    override fun NavBackStackEntryScope.renderContent() {
        val stateHolder = this as StateHolderBase
        // Throws ClassCastException if the lazy value is not HistoryArgs.
        val args = stateHolder.getLazyValue() as HistoryArgs
        val holder = stateHolder.createHolder()
        ProgressScreens.showHistory(courseId = args.courseId, navController = holder,
            selectedDate = args.selectedDate)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Full-screen route with the default transition, not a sheet.
     */
    override val transition: NavRouteStyle
        get() = DefaultMode

    /**
     * A null bundle gives a null courseId. Only a missing selectedDate throws RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): HistoryArgs {
        val courseId = if (bundle != null) NavType.StringType.get(bundle, "courseId") else null
        val selectedDate = DateNavType.safeGet(bundle, "selectedDate")
            ?: throw RuntimeException("'selectedDate' argument is mandatory, but was not present!")
        return HistoryArgs(courseId, selectedDate)
    }

    override val baseRoute: String
        get() = "history_screen"
}
