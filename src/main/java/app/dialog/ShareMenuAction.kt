/*
 * A suspend block that opens the system share sheet. It builds an ACTION_SEND intent carrying text
 * with the given MIME type and a fixed subject, wraps it in a chooser and turns that into an
 * immutable PendingIntent. It then hands an IntentSenderRequest for it to launcher.
 */
package app.dialog

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import app.activity.Launcher
import app.common.CoroutineScope
import app.common.SharedHelpers
import app.coroutines.SuspendBlock
import kotlin.coroutines.Continuation

class ShareMenuAction(val context: Context?, val launcher: Launcher, val mimeType: String?, val text: String?, continuation: Continuation<*>?) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return ShareMenuAction(context, launcher, mimeType, text, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as ShareMenuAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        SharedHelpers.throwOnFailure(result)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = mimeType
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(
                Intent.EXTRA_SUBJECT,
                "Check out this content in the Brightleaf App!"
            )
        }
        val chooserIntent = Intent.createChooser(intent, "Share")
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call reuses the matching
        // PendingIntent and replaces its extras with the current ones.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            chooserIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val request = IntentSenderRequest.Builder(pendingIntent!!).build()
        // No suspension point: invokeSuspend runs straight through and returns Unit once the
        // request is launched.
        launcher.launch(request)
        return Unit
    }
}
