/*
 * Renders the book error dialog content for an animated visibility scope by reading dialogState
 * and choosing one of four branches. For BookUnavailable and ProgressUnavailable, the code passes
 * a fixed message and a button list to p_2.C. The button actions receive dialogState, so they can
 * change which branch shows on the next composition. A null value, or any other value, renders
 * nothing.
 */
package app.home

import actions.ContinueAction
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import callbacks.RetryAction
import com.landeto.redi.ui.home.MainActivity
import app.dialog.DefaultDialogButton
import app.dialog.TextAction
import kotlin.jvm.internal.p_2

class BookErrorContent(
    private val state: TopLevelState,
    private val dialogState: MutableState<BookDialog?>,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val quitTarget: Any,
    private val context: Context
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val value = dialogState.value
        // Each branch opens its own replaceable group with a distinct key, so switching dialog
        // values swaps the whole group instead of sharing slots between branches.
        if (value == BookUnavailable) {
            composer.startReplaceableGroup(-1480403284)
            val bookId = state.bookId
            p_2.C(
                null,
                "The selected book is not currently available.  Please select a new book or try again later.",
                null,
                listOfNotNull(
                    DefaultDialogButton("Change book", BookDialogAction(0, navController, dialogState)),
                    if (bookId != null) DefaultDialogButton("Retry", RetryAction(12, activity, bookId, dialogState)) else null,
                    DefaultDialogButton("Quit. Try later", BookDialogAction(1, quitTarget, dialogState))
                ),
                null,
                composer,
                48,
                21
            )
            composer.endReplaceableGroup()
        } else if (value == ProgressUnavailable) {
            composer.startReplaceableGroup(-1480401821)
            p_2.C(
                null,
                "We cannot load your current book progress. Do you wish to continue even though you will be restarting the book or retry?",
                null,
                listOf(
                    TextAction("Continue", ContinueAction(activity, context, navController, dialogState, 6)),
                    TextAction("Retry", BookDialogAction(2, activity, dialogState))
                ),
                null,
                composer,
                48,
                21
            )
            composer.endReplaceableGroup()
        } else if (value == null) {
            composer.startReplaceableGroup(-1480400411)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1480400387)
            composer.endReplaceableGroup()
        }
    }
}
