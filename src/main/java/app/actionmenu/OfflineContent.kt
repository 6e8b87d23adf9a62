/*
 * Composable body of the offline action menu, drawn inside a box that supplies constraints. It
 * first draws a header whose back action dispatches through onAction, then actionHandler's content
 * and a status banner. Three optional parts follow: an error dialog, the flag sheet and the
 * download row. Each optional part has its own replaceable group, so the group order stays the
 * same whether or not it shows. Shifted and masked bits of flags become the change flags of the
 * child calls.
 */
package app.actionmenu

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.components.DialogButton
import app.events.DispatchAction
import app.inputs.SheetHeader
import app.slots.OfflineMenuContent
import app.status.StatusBanner
import app.tracking.MenuTrackingContext
import com.landeto.redi.R
import com.landeto.redi.data.offline.OfflineViewModel

/**
 * Content of the offline action menu, laid out inside BoxWithConstraints.
 */
class OfflineContent(
    val itemState: MenuState,
    val onAction: (Any?) -> Unit,
    val flags: Int,
    val actionHandler: OfflineMenuContent,
    val menuState: MenuTrackingContext,
    val offlineState: OfflineViewModel.State?,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        var flag = p3
        // If the caller left the bits for p1 (mask 0xe) at zero, they are filled from changed(p1):
        // 4 if the scope changed, 2 if not.
        if (flag and 0xe == 0) {
            flag = flag or if (p2.changed(p1)) 4 else 2
        }
        // The body is skipped only when the composer can skip and flag masked by 0x5b equals 18.
        if (flag and 0x5b == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val title = itemState.title
            p2.startReplaceableGroup(1157296644)
            val backChanged = p2.changed(onAction)
            var onBack = p2.rememberedValue()
            // onBack is remembered per onAction and rebuilt only when onAction changes or nothing
            // is stored yet. It wraps onAction with code 12; the error dialog below uses 13.
            if (backChanged || onBack === Composer.Empty) {
                onBack = DispatchAction(12, onAction)
                p2.updateRememberedValue(onBack)
            }
            p2.endReplaceableGroup()
            SheetHeader(title, null, onBack as () -> Unit, p2, 0, 2)
            // Worked example: flags = 0x70000 gives shifted = 0x380 and trackingMask = 0x380. The
            // same mask also goes into FlagSheet's flags.
            val shifted = flags shr 9
            val trackingMask = shifted and 0x380
            actionHandler.Content(
                p1,
                itemState.isActive,
                onAction,
                itemState.isExpanded,
                menuState,
                p2,
                flag and 0xe or trackingMask or (flags shr 6 and 0xe000) or (shifted and 0x70000)
            )
            StatusBanner(itemState.statusMessage, null, null, false, 0L, p2, 0, 30)
            p2.startReplaceableGroup(-691574088)
            val errorMessage = itemState.errorMessage
            // The dialog appears only for a non-null, non-empty errorMessage. Its OK text comes
            // from button_ok, and its click dispatches through a remembered DispatchAction with
            // code 13.
            if (errorMessage != null) {
                if (errorMessage.length > 0) {
                    val okText = kotlin.jvm.internal.p_2.Y1(R.string.button_ok, p2)
                    p2.startReplaceableGroup(1157296644)
                    val dismissChanged = p2.changed(onAction)
                    var onDismiss = p2.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = DispatchAction(13, onAction)
                        p2.updateRememberedValue(onDismiss)
                    }
                    p2.endReplaceableGroup()
                    kotlin.jvm.internal.p_2.C(
                        null,
                        errorMessage,
                        DialogButton(okText, onDismiss as () -> Unit),
                        null,
                        null,
                        p2,
                        0,
                        25
                    )
                }
            }
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(-691573694)
            // The flag sheet is drawn only while showFlagSheet is true, using menuState and
            // onAction.
            if (itemState.showFlagSheet) {
                FlagSheet(null, menuState, onAction, p2, trackingMask or (flags shr 15 and 0x70), 1)
            }
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(-691573516)
            val activity = itemState.activity
            val showOffline = itemState.showOfflineStatus
            // The download row needs showOfflineStatus, a non-null activity id and a non-null
            // offlineState. If any is missing nothing is drawn, though the surrounding group still
            // opens and closes.
            if (showOffline) {
                val activityId = activity?.activityId
                if (activityId != null) {
                    val courseId = activity.courseId
                    if (offlineState != null) {
                        renderDownloadState(null, activityId, courseId, offlineState, onAction, p2, flags shr 3 and 0xe000, 1)
                    }
                }
            }
            p2.endReplaceableGroup()
        }
    }
}
