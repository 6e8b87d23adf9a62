/*
 * Sealed parcelable text that resolve turns into a string: resource ids go through
 * Context.getString, with format arguments when any exist, and plain strings come back as they
 * are.
 */
package app.flow2

import android.content.Context
import android.os.Parcelable

sealed class FormattableText(): Parcelable {

	fun resolve(context: Context): String {
		return when (this) {
			is ResourceIdValue -> {
				if (formatArgs.isNotEmpty()) {
					val args = formatArgs.map { it.value }.toTypedArray()
					context.getString(resId, *args)
				} else {
					context.getString(resId)
				}
			}
			is StringValue -> text
		}
	}

	companion object {
		@JvmField
		val EMPTY = StringValue("")
	}
}
