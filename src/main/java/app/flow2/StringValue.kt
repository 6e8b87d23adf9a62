/*
 * A FormattableText that holds literal text, which resolve returns unchanged. It parcels as a
 * single string, compares and hashes on text alone, and its CREATOR is a DialogParcelCreator built
 * with 4.
 */
package app.flow2

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator

class StringValue(val text: String) : FormattableText() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "StringValue(str=$text)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringValue> = DialogParcelCreator(4)
    }
}
