/*
 * Defines the awards destination, which takes one optional courseId query argument. Route building
 * and parsing run in opposite directions: invoke unpacks AwardsArgs into buildRoute, which encodes
 * the id into the query string. Both argsFrom overloads read the value back from a Bundle, and the
 * SavedStateHandle overload first converts the handle into one.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import app.encoding.encodeUriComponent

internal object AwardsDestination : DestinationSpec<AwardsArgs> {
    override val baseRoute: String
        get() = "awards_screen"
    override val route: String
        get() = """${AwardsDestination.baseRoute}?courseId={courseId}"""
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("courseId")
    {
        type = DestinationsStringNavType
        nullable = true
    })
    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<AwardsArgs>.Content() {
        val courseId = navArgs.courseId
        AwardsScreen(courseId = courseId, onBackPressed = destinationsNavigator)
    }

    override val style: DestinationStyle = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): AwardsArgs {
        // A null bundle or a missing key yields a null courseId rather than an error.
        val string = bundle?.let { NavType.StringType[it, "courseId"] }
        return AwardsArgs(
            courseId = string
        )
    }
    /**
     * Any other id, for example "abc", goes through encodeUriComponent and is appended, giving
     * "awards_screen?courseId=" followed by the encoded text; the key is written in every case,
     * including null.
     */
    fun buildRoute(courseId: String?): Direction {
        // The placeholder itself, null and empty ids each get their own marker.
        val encode0 = courseId?.run { if ("{courseId}" == this) {
                "%02def%03".plus(encodeUriComponent(this))
                } else if (isEmpty()) { "%02%03" } else { encodeUriComponent(this)} } ?: "%02null%03"
        return Direction(
            AwardsDestination.baseRoute
                    .plus("?")
                    .plus("courseId").plus("=").plus(encode0)
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AwardsArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: AwardsArgs): Direction = with(navArgs) { buildRoute(courseId) }
}
