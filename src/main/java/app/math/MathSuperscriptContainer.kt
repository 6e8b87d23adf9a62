/*
 * Holds a superscript as a MathElement: an optional base Node and a required exponent Node. The
 * base is parceled behind an Int presence marker and the exponent after it, and equals and
 * hashCode compare both.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator

class MathSuperscriptContainer(
    val base: Node?,
    val exponent: Node
) : MathElement(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        base?.let {
            out.writeInt(1)
            base.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        exponent.writeToParcel(out, flags)
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MathSuperscriptContainer) return false

        if (base != o.base) return false
        if (exponent != o.exponent) return false

        return true
    }
    override fun hashCode(): Int {
        // A null base contributes 0, and 31 times 0 plus the exponent's hash leaves just that
        // hash, so a base-less superscript hashes the same as its exponent.
        var result = base.hashCode()
        result = 31 * result + exponent.hashCode()
        return result
    }
    override fun toString(): String {
        return "MathSuperscriptContainer(base=$base, exponent=$exponent)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathSuperscriptContainer> = DialogParcelCreator(26)
    }
}
