/*
 * Pairs an optional base Node with a required Node stored as exponent, as a MathElement for
 * subscripts, and parcels the base behind a presence flag with the exponent after it. Equality and
 * hash combine both parts.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator

class MathSubscriptContainer(
    val base: Node?,
    val exponent: Node
) : MathElement(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null base writes a single 0 and nothing else for it; a present base writes 1 then its
        // data. The exponent always follows with no flag.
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
        if (o !is MathSubscriptContainer) return false

        if (base != o.base) return false
        if (exponent != o.exponent) return false

        return true
    }
    override fun hashCode(): Int {
        var result = base.hashCode()
        result = 31 * result + exponent.hashCode()
        return result
    }
    override fun toString(): String {
        return "MathSubscriptContainer(base=$base, exponent=$exponent)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathSubscriptContainer> = DialogParcelCreator(25)
    }
}
