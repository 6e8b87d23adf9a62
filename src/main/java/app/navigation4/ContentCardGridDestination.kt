/*
 * Defines the content card grid screen as a navigation destination. Its route carries a clickable
 * flag, a course id and a grid type as path segments, and an optional title and subtitle as query
 * parameters. buildRoute and invoke turn typed values into a route string. Both argsFrom overloads
 * read the same five values back, and the saved-state overload first converts its handle to a
 * bundle. Content takes the parsed arguments and hands them, with the navigator, to CourseMapper.
 * The grid type travels through one shared serializable nav type kept at file level.
 */
package app.navigation4

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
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
import app.content.ContentCardGridType
import app.bundle.StringListNavType
import app.bundle.SerializableNavType
import app.content.ContentCardGridTypeSerializer
import routing.RouteCodec
import up.CourseMapper

object ContentCardGridDestination : DestinationSpec<CourseCardArgs> {
    /**
     * The placeholder names must match the navArgument names and the keys argsFrom reads, and
     * buildRoute must emit the segments in this same order.
     */
    const val ROUTE: String = "content_card_grid_screen/{isClickable}/{courseId}/{type}?title={title}&subtitle={subtitle}"
    override val route: String = ROUTE

    override val baseRoute: String = "content_card_grid_screen"

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * A getter, so a new list is built on every read.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("title") {
                this.type = DestinationsStringNavType
            },
            navArgument("subtitle") {
                this.type = DestinationsStringNavType
            },
            navArgument("isClickable") {
                this.type = DestinationsBooleanNavType
            },
            navArgument("courseId") {
                this.type = DestinationsStringNavType
            },
            navArgument("type") {
                this.type = StringListNavType.cardItemNavType
            }
        )

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<CourseCardArgs>.Content() {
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

    /**
     * Title and subtitle may come back null and are passed on as they are. isClickable, courseId
     * and type throw a RuntimeException whenever safeGet yields null for them.
     */
    override fun argsFrom(bundle: Bundle?): CourseCardArgs {
        val title = DestinationsStringNavType.safeGet(bundle, "title")
        val subtitle = DestinationsStringNavType.safeGet(bundle, "subtitle")
        val isClickable = DestinationsBooleanNavType.safeGet(bundle, "isClickable")
            ?: throw RuntimeException("'isClickable' argument is mandatory, but was not present!")
        val courseId = DestinationsStringNavType.safeGet(bundle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!")
        val type = StringListNavType.cardItemNavType.safeGet(bundle, "type")
            ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        return CourseCardArgs(
            type = type,
            title = title,
            subtitle = subtitle,
            courseId = courseId,
            isClickable = isClickable
        )
    }

    fun buildRoute(type: ContentCardGridType, title: String?, subtitle: String?, courseId: String, isClickable: Boolean): Direction {
        // Booleans go in raw, with no nav type serializer: true becomes the segment true.
        val isClickableValue = isClickable.toString()
        val courseIdValue = DestinationsStringNavType.serializeValue("courseId", courseId)
        val typeValue = StringListNavType.cardItemNavType.serializeValue(type)
        val titleValue = DestinationsStringNavType.serializeValue("title", title)
        val subtitleValue = DestinationsStringNavType.serializeValue("subtitle", subtitle)
        // The path order isClickable, courseId, type and the two query keys must stay in step with
        // ROUTE, or argsFrom cannot find the values again.
        return Direction("content_card_grid_screen/$isClickableValue/$courseIdValue/$typeValue?title=$titleValue&subtitle=$subtitleValue")
    }

    /**
     * Reuses the bundle parser, so restored state goes through the same mandatory checks as a
     * fresh navigation.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): CourseCardArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    /**
     * Delegates to buildRoute, so both entry points produce identical route strings.
     */
    override fun invoke(navArgs: CourseCardArgs): Direction = with(navArgs) { buildRoute(type, title, subtitle, courseId, isClickable) }
}

/** The grid's type argument: a content card grid type, as its serializer's JSON in the route. */
val StringListNavType.cardItemNavType: SerializableNavType<ContentCardGridType>
    get() = contentCardGridNavType

/**
 * Created once when the file loads and returned by every cardItemNavType read. The arguments list,
 * argsFrom and buildRoute therefore all use this one instance.
 */
private val contentCardGridNavType = SerializableNavType(RouteCodec(ContentCardGridTypeSerializer.serializer()))
