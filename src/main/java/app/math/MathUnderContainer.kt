package app.math

import android.os.Parcel
import android.os.Parcelable

/**
 * Both parts are required. Top is written before bottom, and DialogParcelCreator kind 0 reads them
 * back in that order.
 */
class MathUnderContainer(
    val top: Node,
    val bottom: Node
) : MathElement(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        top.writeToParcel(out, flags)
        bottom.writeToParcel(out, flags)
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MathUnderContainer) return false

        if (top != o.top) return false
        if (bottom != o.bottom) return false

        return true
    }
    override fun hashCode(): Int {
        // The two hashes are combined with 31, so swapping top and bottom usually changes the
        // hash.
        var result = top.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }
    override fun toString(): String {
        return "MathUnderContainer(top=$top, bottom=$bottom)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathUnderContainer> = app.dratalin.DialogParcelCreator(0)
    }
}
