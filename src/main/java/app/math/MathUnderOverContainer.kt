package app.math

data class MathUnderOverContainer(
	val operator: app.math.Node,
	val lowerLimit: app.math.Node,
	val upperLimit: app.math.Node,
) : app.math.MathElement() {
	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<MathUnderOverContainer> = app.dratalin.DialogParcelCreator(1)
	}

	override fun describeContents(): Int = 0
	/**
	 * Each child writes itself with no separator, so the reader must take operator, lower limit
	 * and upper limit in this order.
	 */
	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		this.operator.writeToParcel(out, flags)
		this.lowerLimit.writeToParcel(out, flags)
		this.upperLimit.writeToParcel(out, flags)
	}
}
