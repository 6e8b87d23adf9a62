package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.NavBackStackEntryScope
import app.navigation3.DefaultMode
import app.navigation3.NavRouteStyle

/**
 * Argument-free destination whose route is just its name.
 */
internal object AboutLicensesDestination : ScreenDestination {
    override val name: String
        get() = "about_licenses"
    override val route: String
        get() = AboutLicensesDestination.name
    override val arguments: List<NamedNavArgument> = listOf()
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun NavBackStackEntryScope<Unit>.Content() {
        AboutLicensesScreen()
    }

    override val transition: NavRouteStyle = DefaultMode

    /**
     * There is nothing to read, so the bundle is ignored, even when it is null.
     */
    override fun parseArgs(bundle: Bundle?): Unit = Unit
}
