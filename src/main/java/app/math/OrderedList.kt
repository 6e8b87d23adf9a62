package app.math

import app.util.Helpers

data class OrderedList(val startNumber: Int, val delimiter: Char, val items: MutableList<app.math.Node>) : app.math.BlockNode() {
	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<OrderedList> = app.dratalin.DialogParcelCreator(3)
	}

	override fun describeContents(): Int = 0
	/**
	 * The delimiter is written as its char code (')' becomes 41), and the items follow the start
	 * number.
	 */
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		out.writeInt(this.startNumber)
		out.writeInt(this.delimiter.code)
		for(item in Helpers.writeSizeAndIterate(this.items, out)) {
			item.writeToParcel(out, flags)
		}
	}
}
