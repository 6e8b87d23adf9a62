/*
 * Closed Long range built on LongProgression and exposed as a ClosedRange, with start and
 * endInclusive read back from first and last.
 */
package app.range

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive), ClosedRange<Long> {
    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Each end is folded to 32 bits by xor with its upper half before mixing, so 1L..2L hashes to
     * 31*1+2 = 33. Empty ranges all hash to -1 to stay consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun isEmpty(): Boolean = first > last

    override operator fun contains(value: Long): Boolean = first <= value && value <= last

    override fun toString(): String = "$first..$last"

    private companion object {
        val EMPTY = LongRange(1, 0)
    }
}
