package app.actionmenu

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activity.Launcher
import app.content6.ActionType
import app.course.progress.ContentIdentifiersV2
import app.dialog.shareMenuAction
import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The content whose menu sheet is asked for while the menu is visible; null while it is hidden. */
val MenuState.sheet: ContentIdentifiersV2?
    get() = contentIdentifiers.takeIf { isVisible }

/** What the menu hands to the screen that hosts it: the signals it does not act on itself, such as a report to send. */
val ActionMenuViewModelV2.signals: Flow<ActionMenuUiSignal>
    get() = events().filterIsInstance()

/**
 * While the screen is resumed, hands each share link that comes back to the system share sheet
 * through [activityController] (a plain-text send, as `ShareMenuAction` sends it), then clears it
 * (`DismissSignal`, `EventReducers.resetState`).
 */
suspend fun ActionMenuViewModelV2.onResume(navigator: NavHostController, activityController: Launcher?, context: Context) {
    state.map { it.shareLink }.filterNotNull().collect { link ->
        if (activityController != null) shareMenuAction(context, activityController, "text/plain", link)
        send(DismissSignal.INSTANCE)
    }
}

/**
 * The menu's sheet: a row for each action of `ContentActionUseCase.actionsFor` (the names of
 * [ActionType]), the bookmark marked while set, and the spinner while an action is processing. A
 * tap runs the action through the view model. The sheet is empty while no sheet is asked for.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionMenuSheet(
    state: MenuState,
    breakViewModel: BreakViewModel,
    navigator: NavHostController,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetOpened: MutableState<Boolean>,
    dispatch: (ActionMenuSignal) -> Unit,
) {
    if (state.sheet == null) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (action in ActionType.entries) TextButton(onClick = { dispatch(ActionMenuEvent.ActionSelected(action)) }) {
            Text(if (action == ActionType.Bookmark && state.isBookmarked) "✓ ${action.name}" else action.name)
        }
        if (state.showSpinner) CircularProgressIndicator()
    }
}
