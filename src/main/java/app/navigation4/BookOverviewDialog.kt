/*
 * Describes the book overview dialog as a navigation destination. The route pattern and argument
 * list tell the navigation graph which values to expect. invoke turns a BookOverviewArgs into a
 * concrete route string, and the two argsFrom overloads rebuild the args from a Bundle or a
 * SavedStateHandle. Content unpacks the args and passes them, with a nav controller holder, to
 * showBookOverviewDialog. The key strings in route, arguments, argsFrom and invoke must stay
 * identical, or arguments are lost or rejected.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.Direction
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bookargs.BookNavArgInitializers
import bookoverview.showBookOverviewDialog
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

object BookOverviewDialog : DestinationSpec<BookOverviewArgs> {
    /**
     * The list is empty, so this dialog is reached only through its route and never through a deep
     * link.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle
        get() = DIALOG_STYLE

    /**
     * The four mandatory values are path segments, while imageUrl is an optional query parameter
     * to match its nullable field.
     */
    override val route: String = "book_overview_dialog/{bookId}/{imageBackgroundColor}/{title}/{byline}?imageUrl={imageUrl}"

    override val baseRoute: String
        get() = "book_overview_dialog"

    /**
     * Reads each key in route order. The first missing mandatory value throws a RuntimeException
     * naming that key, so any keys after it are not checked.
     */
    override fun argsFrom(bundle: Bundle?): BookOverviewArgs {
        val bookId: String
        val imageBackgroundColor: Int
        val title: String
        val byline: String
        val imageUrl: String?
        val bookIdValue = DestinationsStringNavType.safeGet(bundle, "bookId") as kotlin.String?
        if (bookIdValue != null) {
            bookId = bookIdValue
        }
        else {
            throw kotlin.RuntimeException("'bookId' argument is mandatory, but was not present!")
        }
        val imageBackgroundColorValue = DestinationsIntNavType.safeGet(bundle, "imageBackgroundColor") as kotlin.Int?
        if (imageBackgroundColorValue != null) {
            imageBackgroundColor = imageBackgroundColorValue
        }
        else {
            throw kotlin.RuntimeException("'imageBackgroundColor' argument is mandatory, but was not present!")
        }
        val titleValue = DestinationsStringNavType.safeGet(bundle, "title") as kotlin.String?
        if (titleValue != null) {
            title = titleValue
        }
        else {
            throw kotlin.RuntimeException("'title' argument is mandatory, but was not present!")
        }
        val bylineValue = DestinationsStringNavType.safeGet(bundle, "byline") as kotlin.String?
        if (bylineValue != null) {
            byline = bylineValue
        }
        else {
            throw kotlin.RuntimeException("'byline' argument is mandatory, but was not present!")
        }
        // There is no null check here, so a missing imageUrl simply becomes null.
        imageUrl = DestinationsStringNavType.safeGet(bundle, "imageUrl") as kotlin.String?
        return BookOverviewArgs (
            bookId = bookId,
            imageBackgroundColor = imageBackgroundColor,
            title = title,
            byline = byline,
            imageUrl = imageUrl,
        )
    }

    /**
     * Each name pairs with an entry of BookNavArgInitializers and must equal the placeholder of
     * the same name in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("bookId", BookNavArgInitializers.BOOK_ID), navArgument("imageBackgroundColor", BookNavArgInitializers.IMAGE_BACKGROUND_COLOR), navArgument("title", BookNavArgInitializers.TITLE), navArgument("byline", BookNavArgInitializers.BYLINE), navArgument("imageUrl", BookNavArgInitializers.IMAGE_URL))

    @Composable
    override fun DestinationScope<BookOverviewArgs>.Content() {
        val bookId: String
        val imageBackgroundColor: Int
        val title: String
        val byline: String
        val imageUrl: String?
        val args: BookOverviewArgs = navArgs
        bookId = args.bookId
        imageBackgroundColor = args.imageBackgroundColor
        title = args.title
        byline = args.byline
        imageUrl = args.imageUrl
        // The holder is built from the current controller, destination and back stack entry, and
        // the dialog receives it instead of the raw controller.
        val holder = CoroutineUtils.rememberNavControllerHolder(navController, destination, navBackStackEntry)
        showBookOverviewDialog(bookId = bookId, imageBackgroundColor = imageBackgroundColor, title = title, byline = byline, imageUrl = imageUrl, navController = holder)
    }

    /**
     * style returns this value through a getter, so it is read at call time and not while the
     * object initializes.
     */
    val DIALOG_STYLE: DestinationStyle = DestinationStyle.Dialog.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): BookOverviewArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: BookOverviewArgs): Direction = with(navArgs) {
        // Builds the route in the same order as the pattern. For example, color 5 gives
        // book_overview_dialog/<bookId>/5/<title>/<byline>?imageUrl=<imageUrl>. The Int is
        // appended directly, while each string goes through serializeValue.
        Direction(
            "book_overview_dialog/" + DestinationsStringNavType.serializeValue("bookId", bookId) +
                "/" + imageBackgroundColor +
                "/" + DestinationsStringNavType.serializeValue("title", title) +
                "/" + DestinationsStringNavType.serializeValue("byline", byline) +
                "?imageUrl=" + DestinationsStringNavType.serializeValue("imageUrl", imageUrl)
        )
    }
}
