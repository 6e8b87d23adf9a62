/*
 * Describes a bottom-sheet dialog destination. buildRoute packs a sheet key, a title, a button
 * list and optional alignments, subtitle and message into a route string. arguments declares each
 * value's type and default through NavArgConfigurer. argsFrom reads the values back into
 * BottomSheetArgs. Content passes the parsed values to BottomSheetDialog with a result navigator.
 * The placeholders in route, the names in arguments and the keys read in argsFrom must all agree.
 */
package app.navigation4

import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.DestinationSpec
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.dratalin.DialogButtonChoice
import app.bundle.ButtonListNavType
import app.components.BottomSheetDialog
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

/**
 * Path: "bottom_sheet_dialog/{sheetKey}/{title}/{buttons}?titleAlignment={titleAlignment}&subtitle={subtitle}&subtitleAlignment={subtitleAlignment}&messageText={messageText}"
 */
object BottomSheetDialogDestination : DestinationSpec<BottomSheetArgs> {
    override val baseRoute: String = "bottom_sheet_dialog"
    /**
     * The path segments sheetKey, title and buttons are required. The four query parameters after
     * "?" may be left out, and then the defaults from arguments apply: 0 for the alignments and
     * null for the texts.
     */
    override val route: String = "bottom_sheet_dialog/{sheetKey}/{title}/{buttons}?titleAlignment={titleAlignment}&subtitle={subtitle}&subtitleAlignment={subtitleAlignment}&messageText={messageText}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val deepLinks: List<NavDeepLink> = emptyList()

    @Composable
    override fun DestinationScope<BottomSheetArgs>.Content() {
        val args = navArgs
        // The values from sheetKey through messageText are passed by position, so their order must
        // match BottomSheetDialog's parameters; buttons and resultNavigator are passed by name.
        BottomSheetDialog(
            args.sheetKey,
            args.title,
            args.titleAlignment,
            args.subtitle,
            args.subtitleAlignment,
            args.messageText,
            buttons = args.buttons,
            resultNavigator = resultBackNavigator()
        )
    }

    fun buildRoute(sheetKey: String, title: String, titleAlignment: Int = 0, subtitle: String? = null, subtitleAlignment: Int = 0, messageText: String? = null, buttons: Array<DialogButtonChoice>): Direction {
        return Direction(
            "bottom_sheet_dialog/" + DestinationsStringNavType.serializeValue("sheetKey", sheetKey) +
                "/" + DestinationsStringNavType.serializeValue("title", title) +
                "/" + encodeForRoute("[" + buttons.joinToString("%2C") { ButtonListNavType.serializeItem(it) } + "]") +
                "?titleAlignment=" + titleAlignment +
                "&subtitle=" + DestinationsStringNavType.serializeValue("subtitle", subtitle) +
                "&subtitleAlignment=" + subtitleAlignment +
                "&messageText=" + DestinationsStringNavType.serializeValue("messageText", messageText)
        )
    }

    override fun argsFrom(bundle: Bundle?): BottomSheetArgs {
        // The checks run in this order, so when several values are missing, the sheetKey error is
        // the one thrown.
        val sheetKey = DestinationsStringNavType.safeGet(bundle, "sheetKey")
            ?: throw RuntimeException("'sheetKey' argument is mandatory, but was not present!")
        val title = DestinationsStringNavType.safeGet(bundle, "title")
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        // titleAlignment and subtitleAlignment have defaults in arguments, but a missing value
        // here still throws instead of falling back to 0.
        val titleAlignment = DestinationsIntNavType.safeGet(bundle, "titleAlignment")
            ?: throw RuntimeException("'titleAlignment' argument is not mandatory and not nullable but was not present!")
        // subtitle and messageText may stay null; no check follows them.
        val subtitle = DestinationsStringNavType.safeGet(bundle, "subtitle")
        val subtitleAlignment = DestinationsIntNavType.safeGet(bundle, "subtitleAlignment")
            ?: throw RuntimeException("'subtitleAlignment' argument is not mandatory and not nullable but was not present!")
        val messageText = DestinationsStringNavType.safeGet(bundle, "messageText")
        val buttons = ButtonListNavType.safeGet(bundle, "buttons")
            ?: throw RuntimeException("'buttons' argument is mandatory, but was not present!")
        return BottomSheetArgs(
            sheetKey = sheetKey,
            title = title,
            titleAlignment = titleAlignment,
            subtitle = subtitle,
            subtitleAlignment = subtitleAlignment,
            messageText = messageText,
            buttons = buttons
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sheetKey", NavArgConfigurer.stringArg),
            navArgument("title", NavArgConfigurer.secondStringArg),
            navArgument("titleAlignment", NavArgConfigurer.titleAlignmentArg),
            navArgument("subtitle", NavArgConfigurer.subtitleArg),
            navArgument("subtitleAlignment", NavArgConfigurer.subtitleAlignmentArg),
            navArgument("messageText", NavArgConfigurer.messageTextArg),
            navArgument("buttons", NavArgConfigurer.buttonsArg)
        )

    /**
     * Both argsFrom overloads share the Bundle parsing, so the same mandatory checks apply to
     * saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): BottomSheetArgs =
        argsFrom(savedStateHandle.toArgsBundle())

    override fun invoke(navArgs: BottomSheetArgs): Direction = with(navArgs) {
        // Arguments go in buildRoute's positional order, which puts buttons last even though the
        // route places it third.
        buildRoute(sheetKey, title, titleAlignment, subtitle, subtitleAlignment, messageText, buttons)
    }
}

/** The account and profile editing screens receive the button chosen in the bottom sheet dialog. */
typealias BookItem = BottomSheetDialogDestination
