/*
 * Defines the single bold-italic span style, registered with RichSpanStyle under the key
 * "bolditalic" and given a Parcelable.Creator built from StyleCreator(16). Resolving it reads
 * boldItalic from the RichTextStyle passed in, not the local style field, and its equality, hash
 * and parcel output are all constants.
 */
package app.layout

import android.os.Parcel
import android.os.Parcelable
import app.internal.d0_2
import app.internal.z_2
import x1.y_2

public final object BoldItalicStyle : RichSpanStyle("bolditalic"), Parcelable {
    @JvmField
    public val style: y_2 =
        y_2(0L, 0L, d0_2.n, z_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<BoldItalicStyle> =
        app.math.StyleCreator(16) as Parcelable.Creator<BoldItalicStyle>

    /**
     * fontSize is not read, so the result depends only on richTextStyle.
     */
    public override fun resolveStyle(richTextStyle: RichTextStyle, fontSize: Float): y_2 {
        return richTextStyle.boldItalic
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoldItalicStyle) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return 350504731
    }

    public override fun toString(): String {
        return "BoldItalic"
    }

    /**
     * No state is written: the parcel only receives the int 1.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
