/*
 * Represents a math table as a MathElement holding its row Nodes in order, written to a Parcel
 * through Helpers.writeSizeAndIterate with each row's data after it. Two tables are equal only
 * when their row lists match element by element.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class MathTable(
    val rows: ArrayList<Node>
) : MathElement(){
    override fun writeToParcel(out: Parcel, flags: Int) {
        val iterator = Helpers.writeSizeAndIterate(rows, out)
        while (iterator.hasNext()) {
            (iterator.next() as Node).writeToParcel(out, flags)
        }
        
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MathTable) return false

        if (rows != o.rows) return false

        return true
    }
    override fun hashCode(): Int {
        // Uses the list's hash directly, so an empty table hashes to the empty-list value, 1.
        return rows.hashCode()
    }
    override fun toString(): String {
        return "MathTable(rows=$rows)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathTable> = DialogParcelCreator(27)
    }
}
