/*
 * Describes the welcome route, which takes no arguments. Its content only forwards the
 * destinations navigator to navigateToAuth.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.ui3.ScreenComposables
import app.ui3.navigateToAuth

object WelcomeScreenDestination : DirectionDestinationSpec {
    /**
     * With an empty argument list, the route is the plain welcome_screen path with no
     * placeholders.
     */
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "welcome_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ScreenComposables.navigateToAuth(this.destinationsNavigator)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * There are no arguments, so nothing is read from the bundle, and route and baseRoute are the
     * same string.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val baseRoute: String
        get() = "welcome_screen"
}
