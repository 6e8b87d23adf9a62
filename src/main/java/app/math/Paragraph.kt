package app.math

import app.util.Helpers

data class Paragraph(	val children: MutableList<Node>) : InlineNode() {
	override fun describeContents(): Int = 0
	/**
	 * Each child writes itself in list order after the helper's output, and the reader must match.
	 */
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		for(child in Helpers.writeSizeAndIterate(this.children, out))
			child.writeToParcel(out, flags)
	}

	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<Paragraph> = app.dratalin.DialogParcelCreator(4)
	}
}
