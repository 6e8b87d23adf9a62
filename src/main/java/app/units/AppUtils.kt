/*
 * These are Android helpers for activity lookup, resource URIs, e-mail checks, opening links,
 * directory sizes, time-offset formatting, notification state and cache deletion. Each is a
 * standalone function or extension that works only on its arguments, the given Context or the
 * device settings.
 */
package app.units

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.landeto.redi.R
import timber.log.Timber
import java.io.File

/**
 * This matches a four-digit offset with no colon at the end of the text, such as "+0530".
 */
val offsetNoColonRegex: Regex = Regex("[+-][0-2][0-9][0-5][0-9]$")

/**
 * This matches a colon offset followed by a final Z, such as "+05:30Z".
 */
val offsetColonRegex: Regex = Regex("[+-][0-2][0-9]:[0-5][0-9]Z$")

/**
 * Unwraps ContextWrapper layers until a androidx.activity.ComponentActivity is found, and returns null when the chain ends
 * without one.
 */
val Context.findActivity: androidx.activity.ComponentActivity?
    get() = when (this) {
        is androidx.activity.ComponentActivity -> this
        is ContextWrapper -> this.baseContext.findActivity
        else -> null
    }

fun Context.getResourceUri(resourceId: Int): String {
    val resources = this.resources
    return ("android.resource://"
            + packageName
            + "/"
            + resources.getResourceTypeName(resourceId)
            + "/"
            + resources.getResourceEntryName(resourceId))
}

/**
 * Surrounding whitespace is trimmed before the text is matched against the platform e-mail
 * pattern.
 */
fun String.isValidEmail(): Boolean {
    val trimmed = this.trim().toString()
    return android.util.Patterns.EMAIL_ADDRESS.toRegex().matches(trimmed)
}

fun openUrl(context: Context, url: String, onError: (String) -> kotlin.Unit) {
    val webpage: Uri = url.toUri()
    val intent = Intent(Intent.ACTION_VIEW, webpage).apply {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the browser.
        flags += Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        context.startActivity(intent)
        return
    } catch (e: Exception) {
        onError(context.getString(R.string.error_opening_webpage))
    }
}

/**
 * For a null File this returns 0L. Otherwise it walks every nested entry and sums the lengths of
 * regular files only.
 */
fun File?.directorySize(): Long {
    return this?.walkTopDown()?.filter {
        it.isFile
    }?.map { it.length() }?.sum() ?: 0L
}

inline fun <T> runLogged(message: String, block: () -> T): T {
    return block()
}

/**
 * The no-colon form is checked first. For example, "10:00+0530" becomes "10:00+05:30" and
 * "10:00+05:30Z" becomes "10:00+05:30". Any other text is returned unchanged.
 */
fun normalizeTimeOffset(timeString: String): String = when {
    offsetNoColonRegex.containsMatchIn(timeString) -> timeString.replaceRange(timeString.length - 2, timeString.length - 2, ":").toString()
    offsetColonRegex.containsMatchIn(timeString) -> timeString.dropLast(1)
    else -> timeString
}

fun areNotificationsEnabled(context: Context): Boolean {
    val notificationManager = NotificationManagerCompat.from(context)

    // If notifications are turned off for the whole app, the result is false on every API level.
    if (!notificationManager.areNotificationsEnabled()) return false

    // From API 33 the runtime POST_NOTIFICATIONS permission decides the result. On API 26 to 32 a
    // blocked channel does, and below 26 only the first check applies.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission = androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.POST_NOTIFICATIONS
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channels = notificationManager.notificationChannels
        // A blocked channel other than video playback counts as notifications being off.
        val anyChannelDisabled = channels.firstOrNull {
            it.importance == NotificationManager.IMPORTANCE_NONE && it.id != "video_playback_notifications"
        }
        if (anyChannelDisabled != null) {
            return false
        }
    }

    return true
}

fun deleteCache(dir: File) {
    val path = dir.getAbsolutePath()
    try {
        Timber.i("Deleting cache at $path")
        // A false result from deleteRecursively is only logged. Exceptions are also caught and
        // logged, so callers never see a failure.
        if (dir.deleteRecursively()) {
            Timber.i("Deleted cache successfully")
        } else {
            Timber.w("Error while deleting cache at $path")
        }
    } catch (e: Exception) {
        Timber.e(e, "Error while deleting cache $path")
    }
}
