/*
 * Holds an inline SVG image's title, optional colour, caption, URL and alt text. It parcels the
 * colour through ColorParceler and the other fields as strings.
 */
package app.math

import androidx.compose.ui.graphics.Color
import com.landeto.redi.data.selection.ColorParceler

data class InlineSvgImage(
	val title: String?,
	val color: Color?,
	val caption: String?,
	val url: String?,
	val alt: String?,
): app.math.InlineNode() {
	companion object {
		@JvmField val CREATOR: android.os.Parcelable.Creator<InlineSvgImage> = app.dratalin.DialogParcelCreator(11)
	}

	override fun writeToParcel(out: android.os.Parcel, flags: Int) {
		out.writeString(this.title)
		ColorParceler.writeColor(this.color, out)
		out.writeString(this.caption)
		out.writeString(this.url)
		out.writeString(this.alt)
	}

	override fun describeContents(): Int = 0

	/**
	 * Shows only the caption, so caption "Fig 1" gives "InlineSvgImage(Fig 1)" and a null caption
	 * gives just "InlineSvgImage".
	 */
	override fun toString(): String = "InlineSvgImage" + (this.caption?.let { "($it)" } ?: "")
}
