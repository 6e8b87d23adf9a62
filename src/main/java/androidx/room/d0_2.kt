/*
 * Binds SQL arguments either straight to an SQLiteProgram or into a list of values, chosen by b.
 * Each bind method checks b and either calls the matching SQLiteProgram bind or records the value
 * with c(i, value), and close acts only on the program.
 */
package androidx.room

import android.database.sqlite.SQLiteProgram

open class d0_2 : z4.g_2 {
    /**
     * Mode flag: 0 means c is a MutableList, and any other value means c is an SQLiteProgram.
     */
    @JvmField
    val b: Int

    @JvmField
    val c: Any

    constructor(delegate: SQLiteProgram) {
        this.b = 1
        this.c = delegate
    }

    fun c(i: Int, value: Any?) {
        // Indices are 1-based as in SQLite, so the list slot is i - 1. The list is first padded
        // with nulls to index + 1 entries; for example, i = 3 on an empty list adds three nulls,
        // then sets slot 2.
        val index = i - 1
        val stmt = c as MutableList<Any?>
        if (index >= stmt.size) {
            var j = stmt.size
            if (j <= index) {
                while (true) {
                    stmt.add(null)
                    if (j == index) break
                    j++
                }
            }
        }
        stmt[index] = value
    }

    fun b(value: ByteArray, i: Int) {
        if (b == 0) {
            c(i, value)
        } else {
            (c as SQLiteProgram).bindBlob(i, value)
        }
    }

    override fun D(i: Int, value: Double) {
        if (b == 0) {
            c(i, value)
        } else {
            (c as SQLiteProgram).bindDouble(i, value)
        }
    }

    override fun U(i: Int, value: Long) {
        if (b == 0) {
            c(i, value)
        } else {
            (c as SQLiteProgram).bindLong(i, value)
        }
    }

    override fun x0(i: Int) {
        if (b == 0) {
            c(i, null)
        } else {
            (c as SQLiteProgram).bindNull(i)
        }
    }

    override fun a(i: Int, value: String) {
        if (b == 0) {
            c(i, value)
        } else {
            (c as SQLiteProgram).bindString(i, value)
        }
    }

    /**
     * In list mode there is nothing to release.
     */
    override fun close() {
        if (b == 0) {
            return
        }
        (c as SQLiteProgram).close()
    }
}
