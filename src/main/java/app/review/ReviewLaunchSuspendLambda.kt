/*
 * Starts the in-app review flow for a pending review info from an Activity and hands the result to
 * a ReviewCompleteListener. The flow either uses a task that is already complete, or launches
 * PlayCoreDialogWrapperActivity with a result receiver that is linked to a TaskCompletionSource.
 * In both cases the same listener receives the prompt, the tracker, the context and the state.
 */
package app.review

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlinx.coroutines.CoroutineScope
import reviewcompletion.ReviewCompleteListener

class ReviewLaunchSuspendLambda(
    val pendingInfo: ed.b_2?,
    val manager: ed.e_2,
    val context: Context,
    val callback: ReviewPrompt,
    val target: AnalyticsTracker,
    val stateHolder: MutableState<*>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // When there is no pending info, nothing is launched and no listener is attached.
        val info = pendingInfo ?: return

        // context must be an Activity, because the dialog activity is started from it and its
        // window's system UI visibility is read.
        val activity = context as Activity
        val reviewInfo = info as ed.c_2
        // Starts the in-app review flow; a no-op review info completes at once
        val task: Task<Void?>
        if (reviewInfo.c) {
            task = Tasks.forResult(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.b)
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            val source = TaskCompletionSource<Void?>()
            // The receiver is built from manager.b and the completion source, and the task
            // listened to is that source's task.
            intent.putExtra("result_receiver", ed.d_2(manager.b, source))
            activity.startActivity(intent)
            task = source.task
        }
        // The listener can be added after startActivity because the Tasks API also calls listeners
        // that are added to a task already complete.
        task.addOnCompleteListener(
            ReviewCompleteListener(
                callback,
                target,
                context,
                stateHolder,
            )
        )
    }
}
