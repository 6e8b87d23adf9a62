/*
 * Closed char range compared and hashed by its ends, with all empty ranges treated as equal.
 */
package app.range

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive)  {

    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, matching equals, whatever its ends. For example, 'a'..'c'
     * hashes to 31*97+99 = 3106.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    public fun isEmpty(): Boolean = first > last

    public operator fun contains(value: Char): Boolean = first <= value && value <= last


    override fun toString(): String = "$first..$last"

    private companion object {
        val EMPTY = CharRange(1.toChar(), 0.toChar())
    }
}
