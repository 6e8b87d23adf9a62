package app.navigation4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.dratalin.ChartConfig
import app.di.NodeNavType
import app.navigation3.NavRouteStyle
import app.navtypes.IntNavType
import app.ui3.ScreenComposables

object NodeViewerDestination : ArgumentDestination {
    /**
     * "node" is a required path segment, while "backgroundColor" is an optional query parameter.
     */
    private const val routePattern = "full_screen_node_viewer/{node}?backgroundColor={backgroundColor}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("node") { type = NodeNavType },
            navArgument("backgroundColor") { type = IntNavType; nullable = true }
        )

    override val route: String
        get() = routePattern

    @Composable
    override fun NavBackStackEntryScope.renderContent() {
        val stateHolder = this as StateHolderBase
        // Throws ClassCastException if the lazy value is not NodeColorArgs.
        val args = stateHolder.getLazyValue() as NodeColorArgs
        val holder = stateHolder.createHolder()
        ScreenComposables.showNodeMenu(args.node, args.backgroundColor, holder)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Uses ChartConfig's route style instead of DefaultMode.
     */
    override val transition: NavRouteStyle
        get() = ChartConfig.instance

    /**
     * A missing node aborts with RuntimeException. A missing backgroundColor becomes null and is
     * passed through as is.
     */
    override fun argsFrom(bundle: Bundle?): NodeColorArgs {
        val node = NodeNavType.safeGet(bundle, "node")
            ?: throw RuntimeException("'node' argument is mandatory, but was not present!")
        val backgroundColor = IntNavType.safeGet(bundle, "backgroundColor")
        return NodeColorArgs(node, backgroundColor)
    }

    override val baseRoute: String
        get() = "full_screen_node_viewer"
}
