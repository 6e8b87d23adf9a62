/*
 * Holds an inline math expression as an ordered list of child nodes and parcels those children.
 */
package app.math

import app.util.Helpers

data class InlineMathExpression(val children: MutableList<app.math.Node>) : app.math.InlineNode() {
	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<InlineMathExpression> = app.dratalin.DialogParcelCreator(10)
	}

	override fun describeContents(): Int = 0
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		// Children are written in list order, each by its own writeToParcel, so the reader must
		// rebuild them in the same order.
		for(child in Helpers.writeSizeAndIterate(this.children, out)) {
			child.writeToParcel(out, flags)
		}
	}}
