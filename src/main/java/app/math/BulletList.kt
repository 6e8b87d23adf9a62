/*
 * Models a bulleted list as a BlockNode: one marker character plus the item Nodes, written to a
 * Parcel as the marker's code followed by the items through Helpers.writeSizeAndIterate. Equality
 * requires the same marker and equal items in the same order.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class BulletList(
    val bulletMarker: Char,
    val items: ArrayList<Node>
) : BlockNode() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Char is stored as its Int code, e.g. '•' is written as 8226, so a reader converts
        // the Int back with toChar.
        out.writeInt(bulletMarker.code)
        val iterator = Helpers.writeSizeAndIterate(items, out)
        while (iterator.hasNext()) {
            (iterator.next() as Node).writeToParcel(out, flags)
        }
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BulletList) return false

        if (bulletMarker != o.bulletMarker) return false
        if (items != o.items) return false

        return true
    }
    override fun hashCode(): Int {
        var result = bulletMarker.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
    override fun toString(): String {
        return "BulletList(bulletMarker=$bulletMarker, items=$items)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BulletList> = DialogParcelCreator(7)
    }
}
