package app.flow2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.courses.NavigationKey
import app.lambdas.SortOrder
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.resultBackNavigator
import app.results.EntryScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * The full-screen dialog style (the dialog is not held to the platform's default width) of the
 * error, award and card sheet destinations, with the helpers the destinations share.
 */
object ComposeUiHelpers : DestinationStyle.Dialog {
    override val properties = DialogProperties(usePlatformDefaultWidth = false)

    /** The subscription modal's style: a dialog of the platform's default width. */
    val modalStyle: DestinationStyle = DestinationStyle.Dialog.Default

    /** Sends the sort order chosen in the score sort sheet back to the scores screen. */
    @Composable
    fun rememberSortSheetState(
        destination: DestinationSpec<*>,
        navBackStackEntry: NavBackStackEntry,
        navController: NavController,
    ): ResultBackNavigator<SortOrder> =
        EntryScope(navBackStackEntry, destination, navController).resultBackNavigator<SortOrder>()

    /** Whether the session has slides, read when a flashcard result is marked (MarkFlashCardResult.isInStack). */
    @JvmStatic
    fun noneAreEmpty(slides: List<*>): Boolean = slides.isNotEmpty()

    /** The settings reset dialog's targets ("reset:all", "reset:explore"); a course is reset by its app.courses.Course key. */
    val resetAll: NavigationKey = object : NavigationKey {}
    val resetExplore: NavigationKey = object : NavigationKey {}
}
