/*
 * Holds a heading's level and literal text, and parcels the level followed by the literal.
 */
package app.math

data class Heading	(val level: Int, val literal: String) : app.math.BlockNode() {
	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<Heading> = app.dratalin.DialogParcelCreator(8)
	}

	override fun describeContents(): Int = 0
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		out.writeInt(this.level)
		out.writeString(this.literal)
	}
	}
