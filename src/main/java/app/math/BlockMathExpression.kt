/*
 * Represents a block-level math expression as an Element holding an ordered list of child Nodes,
 * and writes it to a Parcel through Helpers.writeSizeAndIterate followed by each child's own
 * parcel data. Equality and hashing depend only on that list, so child order matters.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class BlockMathExpression(
    val children: ArrayList<Node>
) : Element() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Whatever the helper writes for the list comes before any child, so a reader must consume
        // it first.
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
        if (o !is BlockMathExpression) return false

        if (children != o.children) return false

        return true
    }
    override fun hashCode(): Int {
        return children.hashCode()
    }
    override fun toString(): String {
        return "BlockMathExpression(children=$children)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BlockMathExpression> = DialogParcelCreator(5)
    }
}
