/*
 * Turns a fixed index into a zero-argument action that hands a preset event or value to a shared
 * callback, so many controls can reuse one class.
 */
package app.lambdas

import app.actionmenu.DismissFlagDialog
import app.actionmenu.DismissSignal
import app.actionmenu.UserMessage
import app.player.NextRequest
import app.player.OverviewBackAction
import app.player.OverviewReverseAction
import app.player.OverviewSkipAction
import app.player.ResumeRequest
import app.settings2.DeleteAccount
import app.settings2.DismissDialog
import app.settings2.ResetProgressDialogClose
import app.settings2.ResetVideoTips

/** Calls [callback] with the value selected by [index]. */
class EventDispatcher(
    private val index: Int,
    private val callback: (Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Several indexes send the same value: 3 and 4 both send DismissDialog, and 5 through 7
        // send ResetProgressDialogClose.
        when (index) {
            0 -> callback(SortOrder.LOWEST)
            1 -> callback(SortOrder.LATEST)
            2 -> callback(SortOrder.OLDEST)
            3 -> callback(DismissDialog.INSTANCE)
            4 -> callback(DismissDialog.INSTANCE)
            5 -> callback(ResetProgressDialogClose.INSTANCE)
            6 -> callback(ResetProgressDialogClose.INSTANCE)
            7 -> callback(ResetProgressDialogClose.INSTANCE)
            8 -> callback(DeleteAccount.INSTANCE)
            9 -> callback(ResetVideoTips.INSTANCE)
            // Indexes 10 and 11 pass plain booleans rather than event objects.
            10 -> callback(true)
            11 -> callback(false)
            12 -> callback(DismissSignal.INSTANCE)
            13 -> callback(UserMessage())
            14 -> callback(DismissFlagDialog(null))
            15 -> callback(OverviewSkipAction)
            16 -> callback(OverviewBackAction)
            17 -> callback(NextRequest)
            // Index 18 is the last explicit case, and any other index, including a negative one,
            // sends ResumeRequest.
            18 -> callback(OverviewReverseAction)
            else -> callback(ResumeRequest)
        }
    }
}
