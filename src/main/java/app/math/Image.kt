/*
 * Holds an image node's title, destination, alt text and optional size, and parcels them as a
 * parcelable block node.
 */
package app.math

data class Image(	val title: String?,
					val destination: String,
					val alt: String?,
					val width: Int?,
					val height: Int?,) : app.math.BlockNode() {

	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<Image> = app.dratalin.DialogParcelCreator(9)
	}

	override fun describeContents(): Int = 0

	/**
	 * The order of writes here fixes the parcel layout, so the reading side must follow the same
	 * order.
	 */
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		out.writeString(this.title)
		out.writeString(this.destination)
		out.writeString(this.alt)
		// Each nullable dimension is written as a 0 when it is null, or as a 1 followed by the
		// value when it is present.
		this.width?.let {
			out.writeInt(1)
			out.writeInt(it)
		} ?: out.writeInt(0)
		out.writeInt(this.height?.let {
			out.writeInt(1)
			it
		} ?: 0)

	}
}
