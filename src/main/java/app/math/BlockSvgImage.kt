/*
 * Describes an SVG image block as a BlockNode: markup, an optional current color, alt text and CSS
 * width and height strings, every one nullable. writeToParcel emits them in the fixed order
 * content, color, alt, width, height, and any reader has to read them back in that same order.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import androidx.compose.ui.graphics.Color
import com.landeto.redi.data.selection.ColorParceler

class BlockSvgImage(
    val content: String?,
    val svgCurrentColor: Color?,
    val alt: String?,
    val cssWidth: String?,
    val cssHeight: String?
) : BlockNode() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        // The color goes through ColorParceler instead of a Parcel primitive, so its wire form,
        // including for null, is whatever that helper produces.
        ColorParceler.writeColor(svgCurrentColor, out)
        out.writeString(alt)
        out.writeString(cssWidth)
        out.writeString(cssHeight)
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BlockSvgImage) return false

        if (content != o.content) return false
        if (svgCurrentColor != o.svgCurrentColor) return false
        if (alt != o.alt) return false
        if (cssWidth != o.cssWidth) return false
        if (cssHeight != o.cssHeight) return false

        return true
    }
    override fun hashCode(): Int {
        // Nullable fields hash to 0 when null via Kotlin's Any?.hashCode, so an image whose five
        // fields are all null hashes to 0.
        var result = content.hashCode()
        result = 31 * result + svgCurrentColor.hashCode()
        result = 31 * result + alt.hashCode()
        result = 31 * result + cssWidth.hashCode()
        result = 31 * result + cssHeight.hashCode()
        return result
    }
    override fun toString(): String {
        return "BlockSvgImage(content=$content, svgCurrentColor=$svgCurrentColor, alt=$alt, cssWidth=$cssWidth, cssHeight=$cssHeight)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockSvgImage> = DialogParcelCreator(6)
    }
}
