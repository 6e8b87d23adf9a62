/*
 * Holds one math table cell as a MathElement with its child Nodes in order, parceled through
 * Helpers.writeSizeAndIterate and then each child's own data. Equality and hash follow only the
 * children list.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class MathTableCell(
    val children: ArrayList<Node>
) : MathElement(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The loop casts each item to Node before writing it, and an empty list leaves only what
        // the helper wrote.
        val iterator = Helpers.writeSizeAndIterate(children, out)
        while (iterator.hasNext()) {
            (iterator.next() as Node).writeToParcel(out, flags)
        }
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MathTableCell) return false

        if (children != o.children) return false

        return true
    }
    override fun hashCode(): Int {
        return children.hashCode()
    }
    override fun toString(): String {
        return "MathTableCell(children=$children)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathTableCell> = DialogParcelCreator(28)
    }
}
