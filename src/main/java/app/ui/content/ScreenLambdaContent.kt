package app.ui.content

import analytics.ActivityPositionProperties
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actionmenu.ActionMenuSignal
import app.actionmenu.MenuState
import com.landeto.redi.data.offline.OfflineViewModel

/**
 * The screen that the action menu's sheet lies over (`BreakDialogContent`'s content): it is drawn
 * with the menu's state, its dispatch, the card's position and the offline download state.
 */
fun interface ScreenLambda {
    @Composable
    fun Content(
        modifier: Modifier,
        state: MenuState,
        dispatch: (ActionMenuSignal) -> Unit,
        properties: ActivityPositionProperties?,
        offlineState: OfflineViewModel.State?,
    )
}
