/*
 * Presents data from start until end as a List<Int> view without copying, so writes through set
 * show in the array and array changes show in the view. Every index taken or returned is relative
 * to start. subList builds another view over the same array. Indexes are checked only against
 * size, so callers must keep 0 <= start <= end <= data.size.
 */
package util.ints

import java.io.Serializable
import java.util.AbstractList
import java.util.Collections
import java.util.RandomAccess

class IntArraySlice(
    val start: Int,
    val end: Int,
    val data: IntArray
) : AbstractList<Int>(),
    RandomAccess,
    Serializable {
    /**
     * Computed on each read, so start 2 and end 5 give a size of 3.
     */
    override val size: Int get() = end - start

    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * With start 2, index 1 reads data[3], and indexes outside 0 until size throw.
     */
    override operator fun get(index: Int): Int {
        when (index) {
            in 0 until size -> return data[start + index]
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun set(index: Int, element: Int): Int {
        when (index) {
            in 0 until size -> {
                val realIndex = start + index
                // Holds the old value so it can be returned, as List.set requires.
                val previousValue = data[realIndex]
                data[realIndex] = element
                return previousValue
            }

            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Scans forward and converts back to a slice index: with start 2, a match at data[4] returns
     * 2, and no match returns -1.
     */
    override fun indexOf(element: Int): Int {
        for (i in start until end) {
            if (data[i] == element) {
                return i - start
            }
        }

        return -1
    }

    /**
     * Scans backward so the last occurrence is found first.
     */
    override fun lastIndexOf(element: Int): Int {
        for (i in end - 1 downTo start) {
            if (data[i] == element) {
                return i - start
            }
        }
        return -1
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Int> {
        when {
            fromIndex < 0 -> throw IndexOutOfBoundsException()
            toIndex > size -> throw IndexOutOfBoundsException()
            fromIndex > toIndex -> throw IndexOutOfBoundsException()
            // An empty range gives an immutable empty list instead of a slice.
            fromIndex == toIndex -> return Collections.emptyList()
            else -> return IntArraySlice(start + fromIndex, start + toIndex, data)
        }
    }

    /**
     * Uses the same 31-based formula as List.hashCode over the slice's values, so it hashes alike
     * with other lists holding the same values.
     */
    override fun hashCode(): Int {
        var result = 1

        for (i in start until end)
            result = 31 * result + data[i]

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        // Other list types fall back to the element-by-element comparison in AbstractList.
        if (other !is IntArraySlice) {
            return super.equals(other)
        }

        val size = size
        if (other.size != size) {
            return false
        }

        // Compares values at matching offsets, so slices of different arrays or positions can
        // still be equal.
        for (i in 0 until size) {
            if (data[start + i] != other.data[other.start + i]) {
                return false
            }
        }

        return true
    }

    override fun contains(element: Int): Boolean {
        for (i in start until end) {
            if (data[i] == element) {
                return true
            }
        }

        return false
    }

    override fun toString(): String {
        // Reserves about five characters per element.
        StringBuilder(5 * (end - start)).apply {
            append('[')
            append(data[start])
            for (i in start + 1 until end) {
                append(',').append(' ')
                append(data[i])
            }
            append(']')
            return toString()
        }
    }
}
