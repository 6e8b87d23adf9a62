/*
 * A parcelable key made from an index alone; equality and hash use only the index, so placeholders
 * at the same index match. It parcels as one int, and CREATOR is a DialogParcelCreator built with
 * 2.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator

class PagingPlaceholderKey(val index: Int): Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(index)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is PagingPlaceholderKey) return false

		if (index != other.index) return false

		return true
	}

	override fun hashCode(): Int {
		return Integer.hashCode(index)
	}

	override fun toString(): String {
		return "PagingPlaceholderKey(index=$index)"
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = DialogParcelCreator(2)
	}
}
