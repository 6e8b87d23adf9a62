/*
 * Captures every argument BreakDialogContent needs so the break dialog can be drawn later from one
 * composable call; invoking the object inside composition forwards the stored modifier,
 * identifiers, card type, menu and offline state, action callback, position properties, break view
 * model and screen content unchanged.
 */
package app.actionmenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics.ActivityPositionProperties
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.ui.content.ScreenLambda
import com.landeto.redi.data.offline.OfflineViewModel
import com.landeto.redi.ui.components.modal.completion.BreakViewModel

class ContentScreenLambda(private val modifier: Modifier, private val contentIdentifier: ContentIdentifiersV2, private val contentType: CardType, private val state: MenuState, private val offlineState: OfflineViewModel.State, private val onAction: (ActionMenuSignal) -> Unit, private val properties: ActivityPositionProperties, private val viewModel: BreakViewModel, private val content: ScreenLambda, private val changedFlags: Int, private val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        BreakDialogContent(modifier, contentIdentifier, contentType, state, offlineState, onAction, properties, viewModel, content)
    }
}
