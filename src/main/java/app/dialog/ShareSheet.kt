package app.dialog

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import app.activity.Launcher

/**
 * Opens the system share sheet for [text] through [launcher], as `ShareMenuAction` does (left out:
 * it is written as a compiled coroutine body): a send of [mimeType] carrying the text and a fixed
 * subject line, in the system's chooser.
 */
fun shareMenuAction(context: Context?, launcher: Launcher, mimeType: String?, text: String?) {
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
    // The chooser is wrapped in a PendingIntent so it can travel as an IntentSenderRequest.
    // FLAG_IMMUTABLE keeps receivers from altering it.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        chooserIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val request = IntentSenderRequest.Builder(pendingIntent!!).build()
    // Returns as soon as the request is launched. No result is awaited here.
    launcher.launch(request)
}
