/*
 * Defines the single bold span style, registered with RichSpanStyle under the key "bold" and given
 * a Parcelable.Creator built from StyleCreator(15). Resolving it reads bold from the RichTextStyle
 * passed in, not the local style field, and its equality, hash and parcel output are all
 * constants.
 */
package app.layout

import android.os.Parcel
import android.os.Parcelable
import app.internal.d0_2
import x1.y_2

public final object BoldStyle : RichSpanStyle("bold"), Parcelable {
    @JvmField
    public val style: y_2 = y_2(0L, 0L, d0_2.n, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<BoldStyle> = app.math.StyleCreator(15) as Parcelable.Creator<BoldStyle>

    /**
     * fontSize is not read, so the result depends only on richTextStyle.
     */
    public override fun resolveStyle(richTextStyle: RichTextStyle, fontSize: Float): y_2 {
        return richTextStyle.bold
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoldStyle) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return -1829677813
    }

    public override fun toString(): String {
        return "Bold"
    }

    /**
     * No state is written: the parcel only receives the int 1.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
