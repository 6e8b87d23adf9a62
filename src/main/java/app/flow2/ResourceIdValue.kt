/*
 * A FormattableText backed by a string resource id and a list of format arguments. Parceling
 * writes the id, then the arguments through Helpers.writeSizeAndIterate. Equality and hash combine
 * both fields, so equal ids with equal argument lists match.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class ResourceIdValue(val resId: Int, val formatArgs: List<AbstractContent>) : FormattableText() {

	/**
	 * Builds a value for a resource that takes no format arguments.
	 */
	constructor(textResId: Int) : this(textResId, emptyList())
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(resId)
		// Size comes first, then per argument a type id (0 string, 1 int) and its text; the
		// creator must read in this order.
		for (arg in Helpers.writeSizeAndIterate(formatArgs, out)) arg.apply {
			// Any argument other than StringArg gets type id 1 and is written as value.toString(),
			// so a value of 5 is stored as "5".
			val id = when (this) {
				is StringArg -> 0
				else -> 1
			}
			out.writeInt(id)
			out.writeString(when (this) {
				is StringArg -> value
				else -> value.toString()
			})
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResourceIdValue) return false

		if (resId != other.resId) return false
		if (formatArgs != other.formatArgs) return false

		return true
	}

	override fun hashCode(): Int {
		var result = resId
		result = 31 * result + formatArgs.hashCode()
		return result
	}

	override fun toString(): String {
		return "ResourceIdValue(resId=$resId, formatArgs=$formatArgs)"
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResourceIdValue> = DialogParcelCreator(3)
	}
}
