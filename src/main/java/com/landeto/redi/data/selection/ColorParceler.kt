package com.landeto.redi.data.selection

import android.os.Parcel
import androidx.compose.ui.graphics.Color

/**
 * Writes an optional colour to a parcel as a presence flag (1 or 0) and, when present, its
 * packed value; [readColor] reads it back.
 */
object ColorParceler {

    fun writeColor(color: Color?, out: Parcel) {
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(color.value.toLong())
        }
    }

    fun readColor(parcel: Parcel): Color? =
        if (parcel.readInt() == 0) null else Color(parcel.readLong().toULong())
}
