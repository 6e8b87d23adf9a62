/*
 * Routes each incoming value to a downstream collector, using a fixed integer given at
 * construction to decide whether to convert it, filter it by type, unwrap a Result or pass it
 * through unchanged. emit works out one value per input and forwards it only when it is non-null,
 * so filtered or failed inputs are dropped without notice. Index 22 instead treats the input as a
 * flow and hands its whole stream to the delegate through processFlow.
 */
package app.tips

import app.actionmenu.ActionMenuUiSignal
import app.actionmenu.MenuActionItem
import app.actionmenu.MenuState
import app.actionmenu.OpenSignal
import app.content3.EmptyAction
import app.player.JumpToCue
import app.player.OverlayHidden
import app.player.OverlayShowing
import app.player.VideoControl
import app.player.VideoReadyEvent
import app.ui2.Visibility
import app.utils.AppUtils
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TranscriptSyncHandler(
    val delegate: FlowCollector<Any>,
    val stateIndex: Int
) : FlowCollector<Any?> {

    // stateIndex picks which value, if any, is forwarded to delegate
    override suspend fun emit(value: Any?) {
        // Branches that cast with "as" throw ClassCastException when the input has another type,
        // while branches that test with "is" simply drop it.
        val action: Any? = when (stateIndex) {
            0 -> LoginMethod.fromString(value as String)
            1 -> if (value is CheckTipAction) value else null
            2 -> if (value is SaveViewingAction) value else null
            3 -> (value as CheckTipAction).tipFileName
            4 -> LoginMethod.fromString(value as String)
            // getOrNull turns a failed Result into null, so failures are not forwarded; indices 7
            // to 9 send a fallback value instead.
            5 -> (value as Result<*>).getOrNull()
            6 -> (value as Result<*>).getOrNull()
            7 -> (value as Result<*>).getOrDefault(EmptyAction)
            8 -> (value as Result<*>).getOrDefault(UserRepository.NewUser.LoggedOutUser)
            9 -> (value as Result<*>).getOrDefault(UserRepository.NewUser.LoggedOutUser)
            10 -> if (value == Visibility.Hidden) value else null
            11 -> if (value is ActionMenuUiSignal) value else null
            // Index 12 never forwards anything.
            12 -> null
            13 -> if (value is MenuActionItem) value else null
            14 -> if (value is OpenSignal) value else null
            15 -> (value as MenuState).contentIdentifiers
            16 -> if (value is VideoReadyEvent) value else null
            17 -> if (value is OverlayShowing) value else null
            18 -> if (value is OverlayHidden) value else null
            19 -> if (value is VideoControl) value else null
            20 -> if (value is JumpToCue) value else null
            21 -> (value as JumpToCue).cue
            22 -> {
                val flow = value as Flow<Any>
                processFlow(flow)
                // Returning here skips the null check below, because the nested flow's values
                // reach the delegate directly.
                return
            }
            else -> value
        }
        // Any index outside 0 to 22 forwards the raw value, unless that value is null.
        if (action != null) delegate.emit(action)
    }

    suspend fun processFlow(flow: Flow<Any>) {
        AppUtils.collectInto(flow, delegate)
    }
}
