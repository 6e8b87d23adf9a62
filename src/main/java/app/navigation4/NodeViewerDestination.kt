/*
 * Describes the full-screen node viewer route: a required node as a path segment and an optional
 * integer background colour as a query argument. argsFrom rebuilds NodeColorArgs from a bundle or
 * from saved state, and invoke serialises them back into a route. Content passes the node, the
 * colour and the navigator to the node menu composable. The argument names must stay the same
 * across the pattern, the arguments list, argsFrom and invoke.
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
import app.dratalin.ChartConfig
import app.di.NodeNavType
import app.math.Node
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.navtypes.IntNavType
import app.ui3.ScreenComposables

object NodeViewerDestination : DestinationSpec<NodeColorArgs> {
    /**
     * backgroundColor is marked nullable in arguments, so the route can leave it out.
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
    override fun DestinationScope<NodeColorArgs>.Content() {
        val stateHolder = this
        val args = stateHolder.navArgs as NodeColorArgs
        val holder = stateHolder.destinationsNavigator
        ScreenComposables.showNodeMenu(args.node, args.backgroundColor, holder)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Uses ChartConfig's route style instead of DestinationStyle.Default.
     */
    override val style: DestinationStyle
        get() = ChartConfig.instance

    /**
     * A missing node throws a RuntimeException. A missing backgroundColor stays null and is passed
     * through as it is.
     */
    override fun argsFrom(bundle: Bundle?): NodeColorArgs {
        val node = NodeNavType.safeGet(bundle, "node") as Node?
            ?: throw RuntimeException("'node' argument is mandatory, but was not present!")
        val backgroundColor = IntNavType.safeGet(bundle, "backgroundColor")
        return NodeColorArgs(node, backgroundColor)
    }

    override val baseRoute: String
        get() = "full_screen_node_viewer"

    override fun argsFrom(savedStateHandle: SavedStateHandle): NodeColorArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Produces full_screen_node_viewer/<serialized node>?backgroundColor=<serialized colour>, the
     * shape that routePattern expects.
     */
    override fun invoke(navArgs: NodeColorArgs): Direction = Direction(
        "full_screen_node_viewer/" + NodeNavType.serializeValue(navArgs.node) +
            "?backgroundColor=" + IntNavType.serializeValue(navArgs.backgroundColor)
    )
}
