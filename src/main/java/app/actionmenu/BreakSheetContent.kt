/*
 * Column-scoped composable lambda for a modal bottom sheet that shows the break screen. When it is
 * not skipped, it hands BreakContent three things: the view model, the break status read from
 * contentState, and a SessionTrackerAction. That action bundles dismissAction, onAction,
 * menuState, sheetState and themeContext with 10.
 */
package app.actionmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.breaks.BreakContent
import app.common.SessionTrackerAction
import app.course.sync.SessionTracker
import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Modal bottom sheet content showing the break screen.
 */
class BreakSheetContent(
    val viewModel: BreakViewModel,
    val contentState: MenuState,
    val flags: Int,
    val dismissAction: CoroutineScope,
    val onAction: (Any?) -> Unit,
    val menuState: SessionTracker,
    val sheetState: MutableState<*>,
    val themeContext: ModalBottomSheetState,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        columnLayout: ColumnScope,
        composer: Composer,
        intValue: Int
    ) {
        // The body is skipped only while the composer is skipping and intValue masked by 0x51
        // equals 16.
        if (intValue and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Worked example of the flags argument: flags = 0x600000 gives shr 21 = 3, and 0xe =
            // 2, or 0x40 = 66. Flags with none of those bits set give 64.
            BreakContent(
                viewModel,
                contentState.breakDetails.status,
                SessionTrackerAction(dismissAction, onAction, menuState, sheetState, themeContext, 10),
                composer,
                flags shr 21 and 0xe or 0x40,
                0
            )
        }
    }
}
