package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind [context], unwrapping ContextWrapper layers; null when there is none. */
fun findActivity(context: Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
