/*
 * Stores one math table row, passing its cells both to the MathTableSection base and to its own
 * property, and parcels them through Helpers.writeSizeAndIterate and then each cell. Equality and
 * hash use cells alone.
 */
package app.math

import android.os.Parcel
import android.os.Parcelable
import app.dratalin.DialogParcelCreator
import app.util.Helpers

class MathTableRow(
    val cells:ArrayList<Node>
):MathTableSection(cells){
    override fun writeToParcel(out: Parcel, flags: Int) {
        val iterator = Helpers.writeSizeAndIterate(cells, out)
        while (iterator.hasNext()) {
            (iterator.next() as Node).writeToParcel(out, flags)
        }
        
    }
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Only MathTableRow instances can match, even when another MathTableSection holds equal
        // cells.
        if (o !is MathTableRow) return false

        if (cells != o.cells) return false

        return true
    }
    override fun hashCode(): Int {
        return cells.hashCode()
    }
    override fun toString(): String {
        return "MathTableRow(cells=$cells)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathTableRow> = DialogParcelCreator(29)
    }
}
