package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.content.CardItem
import app.bundle.StringListNavType
import up.CourseMapper

object ContentCardGridDestination : DestinationSpec<CourseCardArgs> {
    /**
     * isClickable, courseId and type are path segments and always required. Title and subtitle are
     * optional query parameters, so either may be absent.
     */
    const val ROUTE: String = "content_card_grid_screen/{isClickable}/{courseId}/{type}?title={title}&subtitle={subtitle}"
    override val route: String = ROUTE

    override val baseRoute: String = "content_card_grid_screen"

    override val deepLinks: List<NavDeepLink> = emptyList()

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") {
                this.type = zl.d_2.l
            },
            navArgument("subtitle") {
                this.type = zl.d_2.l
            },
            navArgument("isClickable") {
                this.type = zl.a_2.l
            },
            navArgument("courseId") {
                this.type = zl.d_2.l
            },
            navArgument("type") {
                this.type = StringListNavType.cardItemNavType
            }
        )

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<CourseCardArgs>.Content() {
        // The cast relies on parseArguments having built a CourseCardArgs for this route. Any
        // other argument object fails here.
        with(this) {
            val args = navArgs as CourseCardArgs
            CourseMapper(
                navigator = destinationsNavigator,
                title = args.title,
                subtitle = args.subtitle,
                isClickable = args.isClickable,
                courseId = args.courseId,
                type = args.type
            )
        }
    }

    override fun argsFrom(bundle: Bundle?): CourseCardArgs {
        val title = zl.d_2.l.f(bundle, "title")
        val subtitle = zl.d_2.l.f(bundle, "subtitle")
        // Only title and subtitle may come back null. The other three throw when their key is
        // absent from the bundle.
        val isClickable = zl.a_2.l.f(bundle, "isClickable")
            ?: throw RuntimeException("'isClickable' argument is mandatory, but was not present!")
        val courseId = zl.d_2.l.f(bundle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!")
        val type = StringListNavType.cardItemNavType.f(bundle, "type")
            ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        return CourseCardArgs(
            type = type,
            title = title,
            subtitle = subtitle,
            courseId = courseId,
            isClickable = isClickable
        )
    }

    /**
     * Builds a route in the same shape and order as ROUTE: path values first, then the title and
     * subtitle query values. For example, isClickable = true becomes the segment "true".
     */
    fun buildRoute(type: CardItem, title: String?, subtitle: String?, courseId: String, isClickable: Boolean): Direction {
        val isClickableValue = isClickable.toString()
        val courseIdValue = zl.d_2.h("courseId", courseId)
        // The card item is written with the serializer of the same nav type that parseArguments
        // reads it back with, so the two must stay in step.
        val typeValue = bm.a_2.b(StringListNavType.cardItemNavType.serializer.a(type))
        val titleValue = zl.d_2.h("title", title)
        val subtitleValue = zl.d_2.h("subtitle", subtitle)
        return Direction("content_card_grid_screen/$isClickableValue/$courseIdValue/$typeValue?title=$titleValue&subtitle=$subtitleValue")
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CourseCardArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: CourseCardArgs): Direction = with(navArgs) { buildRoute(type, title, subtitle, courseId, isClickable) }
}
