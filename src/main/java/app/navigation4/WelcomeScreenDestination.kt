package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation3.DefaultMode
import app.navigation3.NavRouteStyle
import app.ui3.ScreenComposables

/**
 * No-argument route: arguments and deep links are empty, argsFrom ignores the bundle, and
 * baseRoute equals route because nothing follows it.
 */
object WelcomeScreenDestination : ScreenDestination {
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "welcome_screen"

    @Composable
    override fun NavBackStackEntryScope.renderContent() {
        ScreenComposables.navigateToAuth((this as StateHolderBase).createHolder())
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val transition: NavRouteStyle
        get() = DefaultMode

    /**
     * Returns Unit whatever the bundle holds, even null.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val baseRoute: String
        get() = "welcome_screen"
}
